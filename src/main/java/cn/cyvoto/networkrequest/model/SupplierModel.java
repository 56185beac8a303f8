/*
 * Mutable holder for a delivery channel's code, type, name, icon, explanation, discount, status,
 * contact and date values; every getter returns the stored field and every setter overwrites it
 * without checks.
 */
package cn.cyvoto.networkrequest.model;

public class SupplierModel {

    /**
     * The int fields here (code, type, status) default to 0 when never set, so a stored 0 cannot
     * be told apart from an unset value.
     */
    private int deliveryCode;
    private int deliveryType;
    private String deliveryChannelName;
    private String deliveryIcon;
    private String deliveryExplain;
    /**
     * Kept as text apart from deliveryDiscount below; nothing in this class keeps the two in step.
     */
    private String deliveryShowDiscount;
    /**
     * Declared as Object, like checkStatus, refuseMessage and statusSort, so any value type can be
     * stored; callers must test with instanceof or cast, and a wrong cast fails with
     * ClassCastException at the caller, not here.
     */
    private Object deliveryDiscount;
    private int deliveryStatus;
    private Object checkStatus;
    private Object refuseMessage;
    private Object statusSort;
    /**
     * Both support fields are plain strings with no format enforced; a date value is neither
     * parsed nor validated.
     */
    private String supportMobile;
    private String supportDate;

    public int getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(int deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getDeliveryChannelName() {
        return deliveryChannelName;
    }

    public void setDeliveryChannelName(String deliveryChannelName) {
        this.deliveryChannelName = deliveryChannelName;
    }

    public String getDeliveryIcon() {
        return deliveryIcon;
    }

    public void setDeliveryIcon(String deliveryIcon) {
        this.deliveryIcon = deliveryIcon;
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

    /**
     * Returns the stored reference itself, so a mutable object placed here is shared with whoever
     * reads it.
     */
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

    public Object getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Object checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Object getRefuseMessage() {
        return refuseMessage;
    }

    public void setRefuseMessage(Object refuseMessage) {
        this.refuseMessage = refuseMessage;
    }

    public Object getStatusSort() {
        return statusSort;
    }

    public void setStatusSort(Object statusSort) {
        this.statusSort = statusSort;
    }

    public String getSupportMobile() {
        return supportMobile;
    }

    public void setSupportMobile(String supportMobile) {
        this.supportMobile = supportMobile;
    }

    public String getSupportDate() {
        return supportDate;
    }

    public void setSupportDate(String supportDate) {
        this.supportDate = supportDate;
    }
}
