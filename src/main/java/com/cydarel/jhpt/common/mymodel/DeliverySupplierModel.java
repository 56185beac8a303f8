/*
 * Describes one delivery supplier option: an int code, display texts, an icon string, a status, an
 * optional check status, a refuse message and a selection flag. All members are plain fields
 * behind getters and setters, and no method derives one value from another. The one-argument
 * constructor sets only the channel name and leaves every other field at its default (0, false or
 * null).
 */
package com.cydarel.jhpt.common.mymodel;

public class DeliverySupplierModel {
    private int deliveryCode;

    private String deliveryExplain;

    private String deliveryShowDiscount;

    /**
     * Held as Object, unlike the String deliveryShowDiscount, so callers must check the runtime
     * type before doing arithmetic or formatting with it.
     */
    private Object deliveryDiscount;

    private String deliveryChannelName;

    private int deliveryStatus;

    private String deliveryIcon;

    /**
     * Boxed Integer, so it can be null when unset, unlike deliveryStatus, which reads 0; unboxing
     * a null here throws NullPointerException.
     */
    private Integer checkStatus;

    /**
     * Accessed through isSelect and setSelect, not getIsSelect, and reads false until
     * setSelect(true) is called.
     */
    private boolean isSelect;

    public DeliverySupplierModel() {

    }

    /**
     * Builds an entry carrying only a display name; the code, status and select flag keep their
     * default values.
     */
    public DeliverySupplierModel(String deliveryChannelName) {
        this.deliveryChannelName = deliveryChannelName;
    }

    public int getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(int deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getDeliveryChannelName() {
        return deliveryChannelName;
    }

    public void setDeliveryChannelName(String deliveryChannelName) {
        this.deliveryChannelName = deliveryChannelName;
    }

    public String getDeliveryExplain() {
        return deliveryExplain;
    }

    public void setDeliveryExplain(String deliveryExplain) {
        this.deliveryExplain = deliveryExplain;
    }

    public String getDeliveryShowDiscount() {
        return deliveryShowDiscount;
    }

    public void setDeliveryShowDiscount(String deliveryShowDiscount) {
        this.deliveryShowDiscount = deliveryShowDiscount;
    }

    public Object getDeliveryDiscount() {
        return deliveryDiscount;
    }

    public void setDeliveryDiscount(Object deliveryDiscount) {
        this.deliveryDiscount = deliveryDiscount;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public void setDeliveryStatus(int deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getDeliveryIcon() {
        return deliveryIcon;
    }

    public void setDeliveryIcon(String deliveryIcon) {
        this.deliveryIcon = deliveryIcon;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getRefuseMessage() {
        return refuseMessage;
    }

    public void setRefuseMessage(String refuseMessage) {
        this.refuseMessage = refuseMessage;
    }

    /**
     * Declared after the methods that use it, which Java allows; it is null until setRefuseMessage
     * is called.
     */
    private String refuseMessage;
}
