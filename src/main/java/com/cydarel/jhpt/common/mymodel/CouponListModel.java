/*
 * Describes one coupon tied to a customerId: identifiers, activity name and description, type,
 * value and threshold, validity settings, status and usage details. Value, threshold and end time
 * are Strings. Several time, store and count fields are typed Object, so their runtime type
 * depends on what was stored and callers must check it before casting. Only getter and setter
 * pairs exist; nothing is computed or validated.
 */
package com.cydarel.jhpt.common.mymodel;

public class CouponListModel {


    /**
     * String id and int couponId are two distinct identifiers; neither is derived from the other
     * here.
     */
    private String id;
    private int couponId;
    private String activityName;
    private String activityDesc;
    private int couponType;
    /**
     * Stored as text, so compare amounts numerically via BigDecimal. As strings,
     * "10".compareTo("9.5") is negative because '1' sorts before '9'.
     */
    private String couponValue;
    private String thresholdAmount;
    private String usableEndTime;
    /**
     * Object-typed like the other usage fields below; holds whatever was stored, possibly null, so
     * cast only after an instanceof check.
     */
    private Object verifyTime;
    private Object usableStartTime;
    private Object verifyStoreId;
    private Object verifyStoreName;
    private String customerId;
    /**
     * Primitive, so an unset status reads as 0.
     */
    private int status;
    private int applicableStoreRangeType;
    /**
     * validityDateType and validityDays are both ints that default to 0 when unset.
     */
    private int validityDateType;
    private int validityDays;
    private Object couponNum;
    private Object usedCouponNum;
    private Object usedTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getThresholdAmount() {
        return thresholdAmount;
    }

    public void setThresholdAmount(String thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public String getUsableEndTime() {
        return usableEndTime;
    }

    public void setUsableEndTime(String usableEndTime) {
        this.usableEndTime = usableEndTime;
    }

    public Object getVerifyTime() {
        return verifyTime;
    }

    public void setVerifyTime(Object verifyTime) {
        this.verifyTime = verifyTime;
    }

    public Object getUsableStartTime() {
        return usableStartTime;
    }

    public void setUsableStartTime(Object usableStartTime) {
        this.usableStartTime = usableStartTime;
    }

    public Object getVerifyStoreId() {
        return verifyStoreId;
    }

    public void setVerifyStoreId(Object verifyStoreId) {
        this.verifyStoreId = verifyStoreId;
    }

    public Object getVerifyStoreName() {
        return verifyStoreName;
    }

    public void setVerifyStoreName(Object verifyStoreName) {
        this.verifyStoreName = verifyStoreName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getApplicableStoreRangeType() {
        return applicableStoreRangeType;
    }

    public void setApplicableStoreRangeType(int applicableStoreRangeType) {
        this.applicableStoreRangeType = applicableStoreRangeType;
    }

    public int getValidityDateType() {
        return validityDateType;
    }

    public void setValidityDateType(int validityDateType) {
        this.validityDateType = validityDateType;
    }

    public int getValidityDays() {
        return validityDays;
    }

    public void setValidityDays(int validityDays) {
        this.validityDays = validityDays;
    }

    public Object getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(Object couponNum) {
        this.couponNum = couponNum;
    }

    public Object getUsedCouponNum() {
        return usedCouponNum;
    }

    public void setUsedCouponNum(Object usedCouponNum) {
        this.usedCouponNum = usedCouponNum;
    }

    public Object getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(Object usedTime) {
        this.usedTime = usedTime;
    }
}
