/*
 * Holds one rule record as a mutable bean: three int values, each with a separately stored text
 * field, plus a delivery code and name. Every accessor reads or writes its field directly, with no
 * validation.
 */
package com.cydarel.jhpt.common.mymodel;

public class RuleModel {

    private String orderTypeDesc;
    private String deliveryCode;
    /**
     * orderType, takeTimeNode and deductionMoney start at 0 until set, so an unset value cannot be
     * told apart from a real 0.
     */
    private int orderType;
    private int takeTimeNode;
    private int deductionMoney;
    /**
     * The Desc fields and deliveryName are not computed here from orderType, takeTimeNode,
     * deductionMoney or deliveryCode, so a caller that changes one value must update its partner
     * itself.
     */
    private String timeNodeDesc;
    private String deductionMoneyDesc;
    private String deliveryName;

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public String getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getTakeTimeNode() {
        return takeTimeNode;
    }

    public void setTakeTimeNode(int takeTimeNode) {
        this.takeTimeNode = takeTimeNode;
    }

    public int getDeductionMoney() {
        return deductionMoney;
    }

    public void setDeductionMoney(int deductionMoney) {
        this.deductionMoney = deductionMoney;
    }

    public String getTimeNodeDesc() {
        return timeNodeDesc;
    }

    public void setTimeNodeDesc(String timeNodeDesc) {
        this.timeNodeDesc = timeNodeDesc;
    }

    public String getDeductionMoneyDesc() {
        return deductionMoneyDesc;
    }

    public void setDeductionMoneyDesc(String deductionMoneyDesc) {
        this.deductionMoneyDesc = deductionMoneyDesc;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }
}
