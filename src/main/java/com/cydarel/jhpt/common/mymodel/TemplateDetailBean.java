package com.cydarel.jhpt.common.mymodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One section of a receipt template as the template-detail request returns it. directoryType says
 * which part of the receipt the section is (title, store name, goods, amounts ...), fontSize is
 * the size level (1 small, 2 medium, 3 big) and isShow whether the section is printed. itemType
 * picks the row layout when the section is shown in a multi-layout list.
 */
public class TemplateDetailBean implements MultiItemEntity {

    private String id;
    /**
     * Boxed, so a value missing from the answer stays null, and unboxing one of these into an int
     * throws NullPointerException.
     */
    private Integer directoryType;
    private Integer fontSize;
    private Integer isShow;
    /**
     * Set this before handing the item to the multi-layout list; left unset it stays 0 and every
     * row gets the same layout.
     */
    private int itemType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getDirectoryType() {
        return directoryType;
    }

    public void setDirectoryType(Integer directoryType) {
        this.directoryType = directoryType;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public void setFontSize(Integer fontSize) {
        this.fontSize = fontSize;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
