/*
 * Pairs a delivery supplier string with a compensation description string; both are plain fields
 * with accessors, null until set, and never checked.
 */
package com.cydarel.jhpt.common.mymodel;

public class GuizeModel {
    private String deliverySupplier;
    private String compensateDesc;

    public String getDeliverySupplier() {
        return deliverySupplier;
    }

    public void setDeliverySupplier(String deliverySupplier) {
        this.deliverySupplier = deliverySupplier;
    }

    public String getCompensateDesc() {
        return compensateDesc;
    }

    public void setCompensateDesc(String compensateDesc) {
        this.compensateDesc = compensateDesc;
    }
}
