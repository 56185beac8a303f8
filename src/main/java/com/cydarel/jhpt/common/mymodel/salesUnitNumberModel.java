/*
 * Holds a count, an id, a sales unit and two price strings as a mutable bean whose accessors read
 * and write fields directly.
 */
package com.cydarel.jhpt.common.mymodel;

public class salesUnitNumberModel {


    private int number;
    /**
     * Both prices are Strings, so no number format is enforced and a caller must parse them before
     * doing arithmetic.
     */
    private String salesUnitPrice;
    private String salesUnit;
    private String id;
    private String salesChannelPrice;

    public String getSalesChannelPrice() {
        return salesChannelPrice;
    }

    public void setSalesChannelPrice(String salesChannelPrice) {
        this.salesChannelPrice = salesChannelPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getSalesUnitPrice() {
        return salesUnitPrice;
    }

    public void setSalesUnitPrice(String salesUnitPrice) {
        this.salesUnitPrice = salesUnitPrice;
    }

    public String getSalesUnit() {
        return salesUnit;
    }

    public void setSalesUnit(String salesUnit) {
        this.salesUnit = salesUnit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
