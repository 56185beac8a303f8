/*
 * Holds a strategy card's name and description; the only constructor sets both together, and the
 * setters can change them afterwards.
 */
package cn.cyvoto.networkrequest.model;

/**
 * One calling-strategy card: its name and a short description.
 */
public class SortModel {
    private String name;
    private String introduce;

    public SortModel(String name, String introduce) {
        this.name = name;
        this.introduce = introduce;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
