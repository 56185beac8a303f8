/*
 * Reports fieldType as the item type that a multi-item adapter uses to pick each row's layout.
 */
package com.cydarel.jhpt.common.mymodel;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TestLayoutBean implements MultiItemEntity {

     public static final  int EDIT=0; //输入框
     public static final  int CHECK=1; //复选框
    public static final  int SELECT=2; //单选框
    private int fieldType; //区分类型

    /**
     * Any int is accepted, not only the three constants.
     */
    public TestLayoutBean(int fieldType) {
        this.fieldType = fieldType;
    }



    @Override
    public int getItemType() {
        return fieldType;
    }
}
