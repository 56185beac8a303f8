package com.cydarel.jhpt.common.mymodel;

/**
 * An id and a name: one choice of a filter or picker list. Lists read with fastjson (no-arg
 * constructor and setters); fixed choices are made with the two-argument constructor, an empty
 * id standing for "all".
 */
public class ListBean {

    /**
     * Text, so compare it with equals. A null id and an empty id are different values.
     */
    private String id;
    private String name;

    public ListBean() {
    }

    public ListBean(String id, String name) {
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
