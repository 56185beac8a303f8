package com.cydarel.jhpt.common.mymodel;

/**
 * One goods type of the goods-type picker: its numeric id (sent as goodType) and its display
 * value. Read with fastjson, so both have setters.
 */
public class GoodTypeModel {

    /**
     * An int, so a type without an id reads as 0 and would be sent as goodType 0.
     */
    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
