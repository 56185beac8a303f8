/*
 * Carries a tip, an automatic-add time and a delivery setting id, plus an id and parent order
 * number that only the setters fill.
 */
package cn.cyvoto.networkrequest.model;

public class ExtraTipBean {

    private int autoAddTipTime;
    private int deliverySettingId;
    /**
     * Stored as a double, so fractional amounts carry binary rounding error; for example 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double tip;

    private String id;

    private String parentOrderNo;

    /**
     * Leaves id and parentOrderNo null; the no-argument form also leaves both ints 0 and tip 0.0.
     */
    public ExtraTipBean(int autoAddTipTime, int deliverySettingId, double tip) {
        this.autoAddTipTime = autoAddTipTime;
        this.deliverySettingId = deliverySettingId;
        this.tip = tip;
    }

    public ExtraTipBean() {
    }

    public int getAutoAddTipTime() {
        return autoAddTipTime;
    }

    public void setAutoAddTipTime(int autoAddTipTime) {
        this.autoAddTipTime = autoAddTipTime;
    }

    public int getDeliverySettingId() {
        return deliverySettingId;
    }

    public void setDeliverySettingId(int deliverySettingId) {
        this.deliverySettingId = deliverySettingId;
    }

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

    public double getTip() {
        return tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }
}
