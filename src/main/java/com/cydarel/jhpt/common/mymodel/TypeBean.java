package com.cydarel.jhpt.common.mymodel;

/**
 * One industry type of the store form's picker: its id (text, e.g. "1") and name. Read with
 * fastjson, so both have setters.
 */
public class TypeBean {

    /**
     * Text, so compare it with equals against "1", never against the number 1.
     */
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
