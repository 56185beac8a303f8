/*
 * Describes one product line of an order: the order item id, the quantity in the primary unit,
 * product and SKU ids, and an optional sub-unit choice, plus unit labels and a picture. There are
 * three constructors, each taking the previous one's parameters and adding more: 7, then the
 * primary and sub unit names at 9, then the picture at 10. Any field a constructor does not take
 * stays null.
 */
package com.cydarel.jhpt.common.mymodel;

public class ProListModel {

    /**
     * 下单开单:订单明细项id
     */
    private String omsOrderItemId;
    /**
     * 数量
     */
    private int primaryUnitNum;
    /**
     * 所属spu
     */
    private String productId;
    /**
     * 所属sku
     */
    private String skuId;
    /**
     * 选中子单位数量
     */
    private Integer subNum;
    /**
     * 子单位类型
     */
    private int subType;

    /**
     * 子单位id
     */
    private Integer subUnitId;
    /**
     * These unit labels are set only by the 9- and 10-parameter constructors or by their setters;
     * the 7-parameter constructor leaves both null.
     */
    private String primaryUnit;
    private String subUnit;

    /**
     * 商品图片
     */
    private String picture;

    /**
     * subNum and subUnitId are boxed and may be null, while primaryUnitNum and subType are
     * primitive. Passing a null Integer variable into either of those int parameters throws
     * NullPointerException during unboxing, before the constructor runs.
     */
    public ProListModel(String omsOrderItemId, int primaryUnitNum, String productId, String skuId, Integer subNum, int subType, Integer subUnitId) {
        this.omsOrderItemId = omsOrderItemId;
        this.primaryUnitNum = primaryUnitNum;
        this.productId = productId;
        this.skuId = skuId;
        this.subNum = subNum;
        this.subType = subType;
        this.subUnitId = subUnitId;
    }

    /**
     * Repeats the seven base assignments instead of calling this(...), so a field added to the
     * base constructor must also be added here and in the 10-parameter one.
     */
    public ProListModel(String omsOrderItemId, int primaryUnitNum, String productId, String skuId, Integer subNum, int subType, Integer subUnitId,String primaryUnit,String subUnit) {
        this.omsOrderItemId = omsOrderItemId;
        this.primaryUnitNum = primaryUnitNum;
        this.productId = productId;
        this.skuId = skuId;
        this.subNum = subNum;
        this.subType = subType;
        this.subUnitId = subUnitId;
        this.primaryUnit = primaryUnit;
        this.subUnit = subUnit;
    }

    /**
     * The only constructor that sets picture; the shorter ones leave it null.
     */
    public ProListModel(String omsOrderItemId, int primaryUnitNum, String productId, String skuId, Integer subNum, int subType, Integer subUnitId,String primaryUnit,String subUnit,String picture) {
        this.omsOrderItemId = omsOrderItemId;
        this.primaryUnitNum = primaryUnitNum;
        this.productId = productId;
        this.skuId = skuId;
        this.subNum = subNum;
        this.subType = subType;
        this.subUnitId = subUnitId;
        this.primaryUnit = primaryUnit;
        this.subUnit = subUnit;
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPrimaryUnit() {
        return primaryUnit;
    }

    public void setPrimaryUnit(String primaryUnit) {
        this.primaryUnit = primaryUnit;
    }

    public String getSubUnit() {
        return subUnit;
    }

    public void setSubUnit(String subUnit) {
        this.subUnit = subUnit;
    }

    public String getOmsOrderItemId() {
        return omsOrderItemId;
    }

    public void setOmsOrderItemId(String omsOrderItemId) {
        this.omsOrderItemId = omsOrderItemId;
    }

    /**
     * Any int is returned as stored, including 0 or negative values, since no constructor or
     * setter checks the quantity.
     */
    public int getPrimaryUnitNum() {
        return primaryUnitNum;
    }

    public void setPrimaryUnitNum(int primaryUnitNum) {
        this.primaryUnitNum = primaryUnitNum;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    /**
     * May return null. For example, writing int n = getSubNum() throws NullPointerException when
     * no sub-unit count was given.
     */
    public Integer getSubNum() {
        return subNum;
    }

    public void setSubNum(Integer subNum) {
        this.subNum = subNum;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    /**
     * May be null when no sub unit was chosen, while getSubType still returns an int, 0 by
     * default.
     */
    public Integer getSubUnitId() {
        return subUnitId;
    }

    public void setSubUnitId(Integer subUnitId) {
        this.subUnitId = subUnitId;
    }
}
