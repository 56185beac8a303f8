/*
 * Holds a printer's name and a comma-separated list of the template types it supports, both as raw
 * strings; splitting the list is left to callers.
 */
package com.cydarel.jhpt.common.mymodel;

public class PrinterModel {

    /**
     * 打印机名称
     */
    private String name;
    /**
     * 支持的模板类型，以英文逗号分隔 1、 2、 3 等数字或横向、竖向、非日单、日单等字样
     */
    private String supportModel;
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSupportModel() {
        return supportModel;
    }

    public void setSupportModel(String supportModel) {
        this.supportModel = supportModel;
    }
}
