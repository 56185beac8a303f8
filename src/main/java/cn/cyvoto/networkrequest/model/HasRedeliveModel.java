package cn.cyvoto.networkrequest.model;

/**
 * Records an order's delivery state: its ids, the chosen and taken delivery codes, and a numeric
 * send status with its text form, each passed through a plain getter and setter. Only the implicit
 * no-argument constructor exists, so every field starts null or 0 and must be filled through
 * setters.
 */
public class HasRedeliveModel {

    private String id;
    private String parentOrderNo;
    /**
     * The chosen code is a String while takeOrderDeliveryCode is an Object, so comparing the two
     * needs a type check or conversion first.
     */
    private String choiceDeliveryCode;
    private Object takeOrderDeliveryCode;
    private String openOrderId;
    private int sendStatusEnum;
    private String sendStatusEnumDesc;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentOrderNo() {
        return parentOrderNo;
    }

    public void setParentOrderNo(String parentOrderNo) {
        this.parentOrderNo = parentOrderNo;
    }

    public String getChoiceDeliveryCode() {
        return choiceDeliveryCode;
    }

    public void setChoiceDeliveryCode(String choiceDeliveryCode) {
        this.choiceDeliveryCode = choiceDeliveryCode;
    }

    public Object getTakeOrderDeliveryCode() {
        return takeOrderDeliveryCode;
    }

    public void setTakeOrderDeliveryCode(Object takeOrderDeliveryCode) {
        this.takeOrderDeliveryCode = takeOrderDeliveryCode;
    }

    public String getOpenOrderId() {
        return openOrderId;
    }

    public void setOpenOrderId(String openOrderId) {
        this.openOrderId = openOrderId;
    }

    public int getSendStatusEnum() {
        return sendStatusEnum;
    }

    public void setSendStatusEnum(int sendStatusEnum) {
        this.sendStatusEnum = sendStatusEnum;
    }

    public String getSendStatusEnumDesc() {
        return sendStatusEnumDesc;
    }

    public void setSendStatusEnumDesc(String sendStatusEnumDesc) {
        this.sendStatusEnumDesc = sendStatusEnumDesc;
    }
}
