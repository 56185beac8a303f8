/*
 * Describes one delivery destination: address and detail, longitude and latitude as strings,
 * receiver name and mobile, a goods type code and a weight in kilograms. Its fields and
 * constructor match ParamModel.ParamBean.ReceiverListBean except that it has no orderNo, and it is
 * not related to that type, so converting between them means copying each field.
 */
package com.cydarel.jhpt.common.mymodel;

public class ReceiverListModel {

    private String toAddress;
    private String toAddressDetail;
    private String toLongitude;
    private String toLatitude;
    private String toReceiverName;
    private String toMobile;

    /**
     * 物品类型
     * 1-文件,2-蛋糕,3-数码,4-衣物,5-证件,9-其他注:物品类型也可以为汉字
     */
    private int goodType;
    /**
     * 配送物品重量，单位是千克
     */
    private int weight;

    /**
     * All eight values are required by the only constructor and stored unchecked; coordinates stay
     * text, so a non-numeric longitude is accepted as it is.
     */
    public ReceiverListModel(String toAddress, String toAddressDetail, String toLongitude, String toLatitude, String toReceiverName, String toMobile, int goodType, int weight) {
        this.toAddress = toAddress;
        this.toAddressDetail = toAddressDetail;
        this.toLongitude = toLongitude;
        this.toLatitude = toLatitude;
        this.toReceiverName = toReceiverName;
        this.toMobile = toMobile;
        this.goodType = goodType;
        this.weight = weight;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getToAddressDetail() {
        return toAddressDetail;
    }

    public void setToAddressDetail(String toAddressDetail) {
        this.toAddressDetail = toAddressDetail;
    }

    public String getToLongitude() {
        return toLongitude;
    }

    public void setToLongitude(String toLongitude) {
        this.toLongitude = toLongitude;
    }

    public String getToLatitude() {
        return toLatitude;
    }

    public void setToLatitude(String toLatitude) {
        this.toLatitude = toLatitude;
    }

    public String getToReceiverName() {
        return toReceiverName;
    }

    public void setToReceiverName(String toReceiverName) {
        this.toReceiverName = toReceiverName;
    }

    public String getToMobile() {
        return toMobile;
    }

    public void setToMobile(String toMobile) {
        this.toMobile = toMobile;
    }

    public int getGoodType() {
        return goodType;
    }

    /**
     * Per the field comment 1, 2, 3, 4, 5 and 9 are the listed codes; any other int is stored
     * without a check.
     */
    public void setGoodType(int goodType) {
        this.goodType = goodType;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Weight is a whole number of kilograms, so a 0.4 kg parcel can only be given as 0 or 1, and
     * negative values are not rejected.
     */
    public void setWeight(int weight) {
        this.weight = weight;
    }
}
