package com.cydarel.jhpt.common.mymodel;

/**
 * One store of the store filter; the "all stores" entry has a null id.
 */
public class StoreDyModel {
    /**
     * Both fields stay null until set, so a new StoreDyModel() with no id also reads as the "all
     * stores" entry.
     */
    private String id;
    private String name;

    public StoreDyModel() {
    }

    public StoreDyModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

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
