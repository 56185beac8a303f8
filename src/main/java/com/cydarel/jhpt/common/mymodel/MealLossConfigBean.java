/*
 * Holds meal-loss payment settings: a flag to hide the payment method, an int method code with its
 * description, and a payment info string. The accessors only store and return values, so the code
 * and its description are kept consistent by whoever sets them.
 */
package com.cydarel.jhpt.common.mymodel;

public class MealLossConfigBean {
    private boolean hidePaymentMethod;
    private String paymentInfo;
    /**
     * An int that reads 0 until set, so a caller cannot tell an unset method from a method coded
     * 0.
     */
    private int paymentMethod;
    private String paymentMethodDesc;

    public boolean isHidePaymentMethod() {
        return hidePaymentMethod;
    }

    public void setHidePaymentMethod(boolean hidePaymentMethod) {
        this.hidePaymentMethod = hidePaymentMethod;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodDesc() {
        return paymentMethodDesc;
    }

    public void setPaymentMethodDesc(String paymentMethodDesc) {
        this.paymentMethodDesc = paymentMethodDesc;
    }
}
