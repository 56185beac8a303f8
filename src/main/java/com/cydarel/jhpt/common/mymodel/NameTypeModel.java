package com.cydarel.jhpt.common.mymodel;

/**
 * A named type (id and name), e.g. one order status of the all-orders type picker.
 */
public class NameTypeModel {
    private int id;
    private String name;

    /**
     * A bean built this way has id 0 and a null name until the setters run.
     */
    public NameTypeModel() {
    }

    public NameTypeModel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
