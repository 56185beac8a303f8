/*
 * Holds a premium type code and a delivery code as plain ints; both stay 0 until set, since only
 * the implicit no-arg constructor exists.
 */
package com.cydarel.jhpt.common.mymodel;

public class PremiumInfoListBean {

    public int getPremiumType() {
        return premiumType;
    }

    public void setPremiumType(int premiumType) {
        this.premiumType = premiumType;
    }

    private int premiumType;

    public int getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(int deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    private int deliveryCode;

}
