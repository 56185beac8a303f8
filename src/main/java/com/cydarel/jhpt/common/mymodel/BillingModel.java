/*
 * Carries one delivery option's bill: money values as strings, channel name and icon, status and
 * error details, distance, special-date data and insurance flags. Four overloaded constructors
 * each fill a growing prefix of one field sequence: estimateMoney, discountMoney, randomAmountType
 * and deliveryCode, then deliveryType, then serviceFee, then customPrice. Everything else stays at
 * its default until a setter runs. getBigEstimateMoney and getBigDiscountMoney parse the stored
 * strings into BigDecimal on every call. Those strings must therefore hold plain decimal numbers:
 * null throws NullPointerException and non-numeric text throws NumberFormatException.
 */
package com.cydarel.jhpt.common.mymodel;

import java.math.BigDecimal;
import java.util.List;

/**
 *  账单的数据
 */

public class BillingModel {
    private int deliveryCode;
    private String estimateMoney;
    private String discountMoney;
    /**
     * Boxed like deliveryType, isAssign, errorType and isSpecialDateBetween, so it can be null;
     * unboxing any of them into an int without a check throws NullPointerException.
     */
    private Integer randomAmountType;
    private Integer deliveryType;
    private String serviceFee;//平台服务费
    private String originalMoney;
    private String deliveryShowDiscount;
    private String deliveryChannelName;
    private String zhanshiMoney;
    private Integer isAssign;//0-正常; 1-表示手动选择时，超出规定距离
    private String errorMsg;
    /**
     * Primitive, so an unset status reads as 0 rather than null.
     */
    private int status;
    private Integer errorType;

    private String icon;
    private String distance;
    /**
     * Integer flag kept beside the raw date list and its description; nothing here derives one
     * from another.
     */
    private Integer isSpecialDateBetween;
    /**
     * Raw date strings, while supplierSpecialDateListDesc holds separate display text; setting one
     * does not update the other.
     */
    private List<String> supplierSpecialDateList;
    private String supplierSpecialDateListDesc;
    private String riderFlag;
    /**
     * Set only by the seven-argument constructor or its setter; the shorter constructors leave it
     * null.
     */
    private String customPrice;
    private String deliveryExplain;

    /**
     * An int code rather than a boolean, so callers compare it to a value. The local choice below
     * is a plain boolean that starts false.
     */
    private int isSupportInsurance;
    private boolean isChoosedInsurance;

    /**
     * Named isChoosedInsurance/setChoosedInsurance, so JavaBeans introspection sees the property
     * as choosedInsurance.
     */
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

    /**
     * Leaves all Strings and boxed fields null, ints 0 and isChoosedInsurance false.
     */
    public BillingModel() {
    }

    /**
     * Smallest overload. deliveryCode comes last in the parameter list but is assigned first; the
     * order has no effect since each field is independent.
     */
    public BillingModel(String estimateMoney, String discountMoney, Integer randomAmountType, int deliveryCode) {
        this.deliveryCode = deliveryCode;
        this.estimateMoney = estimateMoney;
        this.discountMoney = discountMoney;
        this.randomAmountType = randomAmountType;
    }

    /**
     * Same four fields plus deliveryType.
     */
    public BillingModel(String estimateMoney, String discountMoney, Integer randomAmountType, int deliveryCode, Integer deliveryType) {
        this.deliveryCode = deliveryCode;
        this.estimateMoney = estimateMoney;
        this.discountMoney = discountMoney;
        this.randomAmountType = randomAmountType;
        this.deliveryType = deliveryType;
    }

    /**
     * Adds serviceFee to the five-argument form.
     */
    public BillingModel(String estimateMoney, String discountMoney, Integer randomAmountType, int deliveryCode, Integer deliveryType, String serviceFee) {
        this.deliveryCode = deliveryCode;
        this.estimateMoney = estimateMoney;
        this.discountMoney = discountMoney;
        this.randomAmountType = randomAmountType;
        this.deliveryType = deliveryType;
        this.serviceFee = serviceFee;
    }

    /**
     * Adds customPrice, the only constructor that sets it.
     */
    public BillingModel(String estimateMoney, String discountMoney, Integer randomAmountType, int deliveryCode, Integer deliveryType, String serviceFee, String customPrice) {
        this.deliveryCode = deliveryCode;
        this.estimateMoney = estimateMoney;
        this.discountMoney = discountMoney;
        this.randomAmountType = randomAmountType;
        this.deliveryType = deliveryType;
        this.serviceFee = serviceFee;
        this.customPrice = customPrice;
    }

    public Integer getIsAssign() {
        return isAssign;
    }

    public void setIsAssign(Integer isAssign) {
        this.isAssign = isAssign;
    }

    public Integer getErrorType() {
        return errorType;
    }

    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    public String getZhanshiMoney() {
        return zhanshiMoney;
    }

    public void setZhanshiMoney(String zhanshiMoney) {
        this.zhanshiMoney = zhanshiMoney;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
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

    public String getDeliveryChannelName() {
        return deliveryChannelName;
    }

    public void setDeliveryChannelName(String deliveryChannelName) {
        this.deliveryChannelName = deliveryChannelName;
    }

    public String getDeliveryShowDiscount() {
        return deliveryShowDiscount;
    }

    public void setDeliveryShowDiscount(String deliveryShowDiscount) {
        this.deliveryShowDiscount = deliveryShowDiscount;
    }

    public String getEstimateMoney() {
        return estimateMoney;
    }

    /**
     * Parses estimateMoney afresh on each call. For example, "12.50" gives a BigDecimal with scale
     * 2, so equals against new BigDecimal("12.5") is false while compareTo returns 0.
     */
    public BigDecimal getBigEstimateMoney() {
        return new BigDecimal(estimateMoney);
    }

    public void setEstimateMoney(String estimateMoney) {
        this.estimateMoney = estimateMoney;
    }

    public String getDiscountMoney() {
        return discountMoney;
    }

    /**
     * Same parse for discountMoney; a null field throws NullPointerException, so check
     * getDiscountMoney first when the value may be absent.
     */
    public BigDecimal getBigDiscountMoney() {
        return new BigDecimal(discountMoney);
    }

    public void setDiscountMoney(String discountMoney) {
        this.discountMoney = discountMoney;
    }

    public String getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(String originalMoney) {
        this.originalMoney = originalMoney;
    }

    public Integer getIsSpecialDateBetween() {
        return isSpecialDateBetween;
    }

    public void setIsSpecialDateBetween(Integer isSpecialDateBetween) {
        this.isSpecialDateBetween = isSpecialDateBetween;
    }

    public List<String> getSupplierSpecialDateList() {
        return supplierSpecialDateList;
    }

    public void setSupplierSpecialDateList(List<String> supplierSpecialDateList) {
        this.supplierSpecialDateList = supplierSpecialDateList;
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

    public Integer getRandomAmountType() {
        return randomAmountType;
    }

    public void setRandomAmountType(Integer randomAmountType) {
        this.randomAmountType = randomAmountType;
    }

    public String getDeliveryExplain() {
        return deliveryExplain;
    }

    public void setDeliveryExplain(String deliveryExplain) {
        this.deliveryExplain = deliveryExplain;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getCustomPrice() {
        return customPrice;
    }

    public void setCustomPrice(String customPrice) {
        this.customPrice = customPrice;
    }

    public String getRiderFlag() {
        return riderFlag;
    }

    public void setRiderFlag(String riderFlag) {
        this.riderFlag = riderFlag;
    }

}
