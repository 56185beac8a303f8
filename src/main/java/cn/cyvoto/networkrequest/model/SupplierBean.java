/*
 * Mutable holder for one delivery entry: an integer code, five text fields and a selection flag,
 * each reached only through a getter and setter that store and return the value unchanged, with no
 * checks or derived values.
 */
package cn.cyvoto.networkrequest.model;

public class SupplierBean {

    private int deliveryCode;
    private String deliveryIcon;
    private String deliveryChannelName;
    private String deliveryCategoryLogo;
    private String deliveryCategoryDesc;


    private String deliveryExplain;
    /**
     * Starts false; the accessor pair isSelect/setSelect gives the JavaBeans property name
     * "select", while the field is named isSelect, so mapping by field name and mapping by
     * accessor see different names.
     */
    private boolean isSelect;

    public String getDeliveryExplain() {
        return deliveryExplain;
    }

    public void setDeliveryExplain(String deliveryExplain) {
        this.deliveryExplain = deliveryExplain;
    }

    public int getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(int deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getDeliveryIcon() {
        return deliveryIcon;
    }

    public void setDeliveryIcon(String deliveryIcon) {
        this.deliveryIcon = deliveryIcon;
    }

    public String getDeliveryChannelName() {
        return deliveryChannelName;
    }

    public void setDeliveryChannelName(String deliveryChannelName) {
        this.deliveryChannelName = deliveryChannelName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        // The parameter is named select, so the unqualified isSelect here is the field.
        isSelect = select;
    }

    public String getDeliveryCategoryLogo() {
        return deliveryCategoryLogo;
    }

    public void setDeliveryCategoryLogo(String deliveryCategoryLogo) {
        this.deliveryCategoryLogo = deliveryCategoryLogo;
    }

    public String getDeliveryCategoryDesc() {
        return deliveryCategoryDesc;
    }

    public void setDeliveryCategoryDesc(String deliveryCategoryDesc) {
        this.deliveryCategoryDesc = deliveryCategoryDesc;
    }
}
