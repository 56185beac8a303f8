/*
 * Holds an int number and the Strings id, salesUnit and salesUnitPrice as a mutable bean. These
 * are the same four fields salesUnitNumberModel has, without its salesChannelPrice. The price is
 * kept as text and this class does not parse it.
 */
package com.cydarel.jhpt.common.mymodel;

public class kemodel {

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    private int number;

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

    private String salesUnitPrice;
    private String salesUnit;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

}
