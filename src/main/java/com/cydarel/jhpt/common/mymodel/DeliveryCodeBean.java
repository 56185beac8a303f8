/*
 * Wraps a single delivery code string that is given either through the one-argument constructor or
 * through the setter; the no-argument constructor leaves it null.
 */
package com.cydarel.jhpt.common.mymodel;

public class DeliveryCodeBean {
    private String deliveryCode;


    public DeliveryCodeBean() {
    }

    public DeliveryCodeBean(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }
}
