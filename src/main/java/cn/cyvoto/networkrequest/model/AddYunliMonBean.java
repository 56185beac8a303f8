/*
 * Data holder for a payment amount with a delivery code and delivery type. It offers a full
 * constructor and an empty one for setter-based filling.
 */
package cn.cyvoto.networkrequest.model;

public class AddYunliMonBean {
    private String payMoney;
    /**
     * Both delivery fields are boxed Integers and stay null when left unset. Unboxing them into an
     * int throws NullPointerException, so callers must check first.
     */
    private Integer deliveryCode;
    private Integer deliveryType;

    public AddYunliMonBean(String payMoney, Integer deliveryCode, Integer deliveryType) {
        this.payMoney = payMoney;
        this.deliveryCode = deliveryCode;
        this.deliveryType = deliveryType;
    }
    public AddYunliMonBean() {
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public Integer getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(Integer deliveryCode) {
        this.deliveryCode = deliveryCode;
    }
}
