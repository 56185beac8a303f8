/*
 * Describes one SKU line: product name, spec text, picture, a count and a list of SN strings. It
 * is filled through one of three constructors or through the setters. Nothing checks that num
 * matches the size of snList.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

public class SnListModel {

    private String productName;
    private String skuCode;
    private String skuSpecData;
    private String skuPicture;
    private String snCode;
    private int num;
    private List<String> snList;

    /**
     * Leaves every String and the list null and num 0, for callers that fill the fields through
     * setters.
     */
    public SnListModel() {
    }

    public SnListModel(String productName, String skuCode, String skuSpecData, String skuPicture, String snCode, int num, List<String> snList) {
        this.productName = productName;
        this.skuCode = skuCode;
        this.skuSpecData = skuSpecData;
        this.skuPicture = skuPicture;
        this.snCode = snCode;
        this.num = num;
        this.snList = snList;
    }

    /**
     * Same as the seven-argument constructor but without snCode, which stays null.
     */
    public SnListModel(String productName, String skuCode, String skuSpecData, String skuPicture, int num, List<String> snList) {
        this.productName = productName;
        this.skuCode = skuCode;
        this.skuSpecData = skuSpecData;
        this.skuPicture = skuPicture;
        this.num = num;
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show up in this model.
        this.snList = snList;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuSpecData() {
        return skuSpecData;
    }

    public void setSkuSpecData(String skuSpecData) {
        this.skuSpecData = skuSpecData;
    }

    public String getSkuPicture() {
        return skuPicture;
    }

    public void setSkuPicture(String skuPicture) {
        this.skuPicture = skuPicture;
    }

    public String getSnCode() {
        return snCode;
    }

    public void setSnCode(String snCode) {
        this.snCode = snCode;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Returns the stored list itself, so mutating it changes this model's state.
     */
    public List<String> getSnList() {
        return snList;
    }

    public void setSnList(List<String> snList) {
        this.snList = snList;
    }
}
