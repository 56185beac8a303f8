/*
 * Describes one loss record line for a product SKU, with separate primary-unit and sub-unit
 * figures: a unit name, cost price, price and count for each. Prices are kept as Strings and
 * counts as ints, so totals or unit conversions must be computed by callers; nothing here links
 * the two unit sets. Every member is a plain field with a getter and setter, reading null or 0
 * until set.
 */
package com.cydarel.jhpt.common.mymodel;

public class LossDetailsModel {

    private String id;
    private String primaryUnit;
    private String primaryUnitCostPrice;
    /**
     * Primitive int, so an unset count reads 0 and cannot be told apart from a recorded zero.
     */
    private int primaryUnitNumber;
    private String primaryUnitPrice;
    private String productCode;
    private String productName;
    private String productPicture;
    /**
     * Free-text reason string, stored as given with no length or content check.
     */
    private String reason;
    private String skuCode;
    private String specData;
    /**
     * Sub-unit fields mirror the primary-unit fields; no conversion rule between the two units is
     * stored here, so each value must be set on its own.
     */
    private String subUnit;
    private String subUnitCostPrice;
    /**
     * Independent of primaryUnitNumber; this class never folds one count into the other.
     */
    private int subUnitNumber;
    /**
     * Price text, so comparing or adding it with subUnitCostPrice needs parsing, and a null here
     * means it was never set.
     */
    private String subUnitPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrimaryUnit() {
        return primaryUnit;
    }

    public void setPrimaryUnit(String primaryUnit) {
        this.primaryUnit = primaryUnit;
    }

    public String getPrimaryUnitCostPrice() {
        return primaryUnitCostPrice;
    }

    public void setPrimaryUnitCostPrice(String primaryUnitCostPrice) {
        this.primaryUnitCostPrice = primaryUnitCostPrice;
    }

    public int getPrimaryUnitNumber() {
        return primaryUnitNumber;
    }

    public void setPrimaryUnitNumber(int primaryUnitNumber) {
        this.primaryUnitNumber = primaryUnitNumber;
    }

    public String getPrimaryUnitPrice() {
        return primaryUnitPrice;
    }

    public void setPrimaryUnitPrice(String primaryUnitPrice) {
        this.primaryUnitPrice = primaryUnitPrice;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductPicture() {
        return productPicture;
    }

    public void setProductPicture(String productPicture) {
        this.productPicture = productPicture;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSpecData() {
        return specData;
    }

    public void setSpecData(String specData) {
        this.specData = specData;
    }

    public String getSubUnit() {
        return subUnit;
    }

    public void setSubUnit(String subUnit) {
        this.subUnit = subUnit;
    }

    public String getSubUnitCostPrice() {
        return subUnitCostPrice;
    }

    public void setSubUnitCostPrice(String subUnitCostPrice) {
        this.subUnitCostPrice = subUnitCostPrice;
    }

    public int getSubUnitNumber() {
        return subUnitNumber;
    }

    public void setSubUnitNumber(int subUnitNumber) {
        this.subUnitNumber = subUnitNumber;
    }

    public String getSubUnitPrice() {
        return subUnitPrice;
    }

    public void setSubUnitPrice(String subUnitPrice) {
        this.subUnitPrice = subUnitPrice;
    }
}
