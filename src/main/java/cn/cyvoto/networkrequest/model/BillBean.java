/*
 * Mutable data holder for one delivery channel's quote: its status, channel name and icon, sort
 * value, estimated and discounted amounts, distance and a selection flag. Many fields are typed as
 * Object and are simply stored and returned. Each setter assigns its value directly, with no
 * validation, and no field is derived from another.
 */
package cn.cyvoto.networkrequest.model;

public class BillBean {

    /**
     * Primitive int fields, such as status, deliveryCode, deliveryType, sort and estimateMoneyFen,
     * default to 0 when never set. A 0 cannot be told apart from a missing value.
     */
    private int status;
    /**
     * Fields declared as Object keep whatever value was assigned, so callers must check the
     * runtime type before casting.
     */
    private Object errorMsg;
    private Object errorType;
    private String icon;
    private int deliveryCode;
    private int deliveryType;
    private String deliveryChannelName;
    private String deliveryExplain;
    private String deliveryShowDiscount;
    /**
     * sort is only stored here; this class applies no ordering itself.
     */
    private int sort;
    private Object originalMoney;
    /**
     * estimateMoney is kept as text while estimateMoneyFen holds an int. The class does not link
     * them, so setting one leaves the other unchanged.
     */
    private String estimateMoney;
    private int estimateMoneyFen;
    private String discountMoney;
    private Object isSpecialDateBetween;
    private Object supplierSpecialDateList;
    private Object supplierSpecialDateListDesc;
    private String distance;
    private Object randomAmountType;
    private Object serviceFee;
    private Object channelPrice;
    private Object customPrice;
    private Object platformFeeDetailList;
    private Object isAssign;
    private Object isExpress;
    /**
     * Boxed Boolean, so it is null until set; using it directly in a condition unboxes it and
     * throws NullPointerException when unset.
     */
    private Boolean isSelect;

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

    public Object getErrorType() {
        return errorType;
    }

    public void setErrorType(Object errorType) {
        this.errorType = errorType;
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

    public Object getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(Object originalMoney) {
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

    public Object getIsSpecialDateBetween() {
        return isSpecialDateBetween;
    }

    public void setIsSpecialDateBetween(Object isSpecialDateBetween) {
        this.isSpecialDateBetween = isSpecialDateBetween;
    }

    public Object getSupplierSpecialDateList() {
        return supplierSpecialDateList;
    }

    public void setSupplierSpecialDateList(Object supplierSpecialDateList) {
        this.supplierSpecialDateList = supplierSpecialDateList;
    }

    public Object getSupplierSpecialDateListDesc() {
        return supplierSpecialDateListDesc;
    }

    public void setSupplierSpecialDateListDesc(Object supplierSpecialDateListDesc) {
        this.supplierSpecialDateListDesc = supplierSpecialDateListDesc;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public Object getRandomAmountType() {
        return randomAmountType;
    }

    public void setRandomAmountType(Object randomAmountType) {
        this.randomAmountType = randomAmountType;
    }

    public Object getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Object serviceFee) {
        this.serviceFee = serviceFee;
    }

    public Object getChannelPrice() {
        return channelPrice;
    }

    public void setChannelPrice(Object channelPrice) {
        this.channelPrice = channelPrice;
    }

    public Object getCustomPrice() {
        return customPrice;
    }

    public void setCustomPrice(Object customPrice) {
        this.customPrice = customPrice;
    }

    public Object getPlatformFeeDetailList() {
        return platformFeeDetailList;
    }

    public void setPlatformFeeDetailList(Object platformFeeDetailList) {
        this.platformFeeDetailList = platformFeeDetailList;
    }

    public Object getIsAssign() {
        return isAssign;
    }

    public void setIsAssign(Object isAssign) {
        this.isAssign = isAssign;
    }

    public Object getIsExpress() {
        return isExpress;
    }

    public void setIsExpress(Object isExpress) {
        this.isExpress = isExpress;
    }

    /**
     * The accessor is named getSelect rather than after the field. It returns the raw Boolean,
     * which may be null.
     */
    public Boolean getSelect() {
        return isSelect;
    }

    /**
     * Assigns the field through the parameter named select; there is no separate naming clash, so
     * this.isSelect is not needed.
     */
    public void setSelect(Boolean select) {
        isSelect = select;
    }
}
