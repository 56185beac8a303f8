package com.cydarel.jhpt.common.mymodel;

/**
 * One cancel or complaint reason as the backend lists it: the code sent back and the text shown.
 */
public class CancelTypeModel {
    /**
     * type is text, so compare it with equals, not as a number.
     */
    private String type;
    private String desc;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
