package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One node of the area tree (province, city or district) that the backend's basic-area list
 * returns. Each node carries its children in childs; a district has an empty or null list.
 * toString returns the area name, which is what the options picker shows for each row.
 */
public class BasicAreaBean {

    private String areaId;
    private String areaName;
    /**
     * Null and empty both mark a leaf, so check childs for null before walking down the tree.
     */
    private List<BasicAreaBean> childs;

    public BasicAreaBean() {
    }

    /**
     * The list is stored as given, not copied, so later changes to it show in this node.
     */
    public BasicAreaBean(String areaId, String areaName, List<BasicAreaBean> childs) {
        this.areaId = areaId;
        this.areaName = areaName;
        this.childs = childs;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<BasicAreaBean> getChilds() {
        return childs;
    }

    public void setChilds(List<BasicAreaBean> childs) {
        this.childs = childs;
    }

    @Override
    public String toString() {
        // Returns null when no name was set. Changing this changes the text of every picker row.
        return areaName;
    }
}
