/*
 * Mutable holder for one delivery option: type, code and channel name, estimated, discount and
 * original amounts, status and error, sort value, special-date data, distance, service fee,
 * insurance flags and a selection marker, all exposed through getters and setters that store
 * values as given.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class YunliBean {

    private int deliveryType;
    private String deliveryChannelName;
    /**
     * estimateMoney (text) and estimateMoneyFen (int) are separate fields; setting one never
     * updates the other, and nothing here keeps them in step.
     */
    private String estimateMoney;
    private String deliveryExplain;
    private int estimateMoneyFen;
    private String discountMoney;
    private int status;
    /**
     * Typed Object, so any error value type fits; callers must cast or test with instanceof before
     * using it.
     */
    private Object errorMsg;
    private int deliveryCode;
    private String icon;
    private String deliveryShowDiscount;
    /**
     * Plain int defaulting to 0; this class implements no Comparable or other ordering of its own.
     */
    private int sort;
    /**
     * An int flag kept apart from the date list and its description below; nothing here derives
     * one from the others.
     */
    private int isSpecialDateBetween;
    private String supplierSpecialDateListDesc;
    /**
     * A double, so amounts are held as binary floating-point approximations; for example 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    private double serviceFee;
    /**
     * The setter stores the caller's list reference and the getter returns it unchanged, so later
     * changes to that list show through this object; it is null until set.
     */
    private List<String> supplierSpecialDateList;
    private String distance;
    private int randomAmountType;
    /**
     * Independent of the boolean isChoosedInsurance below; setting either one does not change the
     * other.
     */
    private int isSupportInsurance;
    private String originalMoney;
    /**
     * The accessors isChoosedInsurance/setChoosedInsurance give the JavaBeans property name
     * "choosedInsurance", which differs from the field name.
     */
    private boolean isChoosedInsurance;

    /**
     * Boxed Integer, so it starts null rather than 0 and null can stand for unset; assigning
     * getIsSelect() to an int while it is null throws NullPointerException on unboxing.
     */
    private Integer isSelect;
    public boolean isChoosedInsurance() {
        return isChoosedInsurance;
    }

    public void setChoosedInsurance(boolean choosedInsurance) {
        isChoosedInsurance = choosedInsurance;
    }

    public int getIsSupportInsurance() {
        return isSupportInsurance;
    }

    public void setIsSupportInsurance(int isSupportInsurance) {
        this.isSupportInsurance = isSupportInsurance;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Object getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(Object errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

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

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
    }

    public String getEstimateMoney() {
        return estimateMoney;
    }

    public void setEstimateMoney(String estimateMoney) {
        this.estimateMoney = estimateMoney;
    }

    public int getEstimateMoneyFen() {
        return estimateMoneyFen;
    }

    public void setEstimateMoneyFen(int estimateMoneyFen) {
        this.estimateMoneyFen = estimateMoneyFen;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public int getIsSpecialDateBetween() {
        return isSpecialDateBetween;
    }

    public void setIsSpecialDateBetween(int isSpecialDateBetween) {
        this.isSpecialDateBetween = isSpecialDateBetween;
    }

    public String getSupplierSpecialDateListDesc() {
        return supplierSpecialDateListDesc;
    }

    public void setSupplierSpecialDateListDesc(String supplierSpecialDateListDesc) {
        this.supplierSpecialDateListDesc = supplierSpecialDateListDesc;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getRandomAmountType() {
        return randomAmountType;
    }

    public void setRandomAmountType(int randomAmountType) {
        this.randomAmountType = randomAmountType;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public List<String> getSupplierSpecialDateList() {
        return supplierSpecialDateList;
    }

    public void setSupplierSpecialDateList(List<String> supplierSpecialDateList) {
        this.supplierSpecialDateList = supplierSpecialDateList;
    }

    public Integer getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(Integer isSelect) {
        this.isSelect = isSelect;
    }

}
