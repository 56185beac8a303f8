/*
 * Pairs a sort type code with its display name, both Strings that stay null until their setters
 * run.
 */
package cn.cyvoto.networkrequest.model;

public class SortBean {
    private String sortType;

    private String sortTypeName;

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    public String getSortTypeName() {
        return sortTypeName;
    }

    public void setSortTypeName(String sortTypeName) {
        this.sortTypeName = sortTypeName;
    }
}
