/*
 * Pairs a delivery name and code with a guarantee time in a plain mutable holder whose getters and
 * setters return and store values unchanged.
 */
package cn.cyvoto.networkrequest.model;

public class DeliveryGuaranteesModel {

    private String deliveryName;
    private int deliveryCode;
    private int guaranteeTime;

    public DeliveryGuaranteesModel() {
    }

    /**
     * Stores all three values as given; the no-argument form leaves the name null and both ints 0.
     */
    public DeliveryGuaranteesModel(String deliveryName, int deliveryCode, int guaranteeTime) {
        this.deliveryName = deliveryName;
        this.deliveryCode = deliveryCode;
        this.guaranteeTime = guaranteeTime;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public int getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(int deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public int getGuaranteeTime() {
        return guaranteeTime;
    }

    public void setGuaranteeTime(int guaranteeTime) {
        this.guaranteeTime = guaranteeTime;
    }
}
