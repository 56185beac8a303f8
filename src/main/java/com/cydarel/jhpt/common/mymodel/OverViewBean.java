/*
 * Carries overview figures for one store: inventory cost, purchase cost and sales profit, plus the
 * store id and name. All fields are strings with getters and setters and no explicit constructor,
 * so any field not set stays null.
 */
package com.cydarel.jhpt.common.mymodel;

public class OverViewBean {

    /**
     * 库存成本金额
     */
    private String inventoryCostAmount;
    /**
     * 采购成本金额
     */
    private String purchaseCostAmount;
    /**
     * 销售利润金额
     */
    private String salesProfitAmount;
    /**
     * Unlike the other fields it has no descriptive comment; it is a plain string with no format
     * check.
     */
    private String storeId;

    /**
     * 门店名称
     */
    private String storeName;

    public String getInventoryCostAmount() {
        return inventoryCostAmount;
    }

    /**
     * Amounts are kept as text, so no parsing, rounding or currency check happens here, and
     * callers must convert them before any arithmetic.
     */
    public void setInventoryCostAmount(String inventoryCostAmount) {
        this.inventoryCostAmount = inventoryCostAmount;
    }

    public String getPurchaseCostAmount() {
        return purchaseCostAmount;
    }

    public void setPurchaseCostAmount(String purchaseCostAmount) {
        this.purchaseCostAmount = purchaseCostAmount;
    }

    public String getSalesProfitAmount() {
        return salesProfitAmount;
    }

    public void setSalesProfitAmount(String salesProfitAmount) {
        this.salesProfitAmount = salesProfitAmount;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
