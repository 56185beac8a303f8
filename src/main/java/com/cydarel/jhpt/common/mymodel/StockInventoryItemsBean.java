/*
 * Holds one line of a stock inventory: product, SKU and brand ids, a recorded count and an actual
 * count (each in base units and in sales units), a difference flag and a remark. It has no
 * no-argument constructor, so it must be built through one of the two constructors. Setters can
 * change any field afterwards.
 */
package com.cydarel.jhpt.common.mymodel;

public class StockInventoryItemsBean {

    private String id;
    private String productId;
    private String skuId;
    private String brandId;
    private int number;
    private int salesUnitNumber;
    private int actualNumber;
    private int actualSalesUnitNumber;
    /**
     * isDifference is stored as given and is not compared here with number and actualNumber, so it
     * can disagree with them.
     */
    private int isDifference;
    private String remark;

    /**
     * Leaves salesUnitNumber and actualSalesUnitNumber at 0. For example, new
     * StockInventoryItemsBean(id, p, s, b, 10, 8, 1, r) gives number 10, actualNumber 8,
     * isDifference 1 and both sales-unit counts 0.
     */
    public StockInventoryItemsBean(String id, String productId, String skuId, String brandId, int number, int actualNumber, int isDifference, String remark) {
        this.id = id;
        this.productId = productId;
        this.skuId = skuId;
        this.brandId = brandId;
        this.number = number;
        this.actualNumber = actualNumber;
        this.isDifference = isDifference;
        this.remark = remark;
    }

    /**
     * The five int parameters come in the order number, salesUnitNumber, actualNumber,
     * actualSalesUnitNumber, isDifference. Because all are int, swapped arguments compile without
     * error.
     */
    public StockInventoryItemsBean(String id, String productId, String skuId, String brandId, int number, int salesUnitNumber, int actualNumber, int actualSalesUnitNumber, int isDifference, String remark) {
        this.id = id;
        this.productId = productId;
        this.skuId = skuId;
        this.brandId = brandId;
        this.number = number;
        this.salesUnitNumber = salesUnitNumber;
        this.actualNumber = actualNumber;
        this.actualSalesUnitNumber = actualSalesUnitNumber;
        this.isDifference = isDifference;
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getSalesUnitNumber() {
        return salesUnitNumber;
    }

    public void setSalesUnitNumber(int salesUnitNumber) {
        this.salesUnitNumber = salesUnitNumber;
    }

    public int getActualNumber() {
        return actualNumber;
    }

    public void setActualNumber(int actualNumber) {
        this.actualNumber = actualNumber;
    }

    public int getActualSalesUnitNumber() {
        return actualSalesUnitNumber;
    }

    public void setActualSalesUnitNumber(int actualSalesUnitNumber) {
        this.actualSalesUnitNumber = actualSalesUnitNumber;
    }

    public int getIsDifference() {
        return isDifference;
    }

    public void setIsDifference(int isDifference) {
        this.isDifference = isDifference;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
