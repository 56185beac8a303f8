/*
 * Holds one store's order and revenue statistics, with a change value beside most figures. Types
 * differ by figure: validOrderCount is an int, storeName, totalRevenue, totalRevenueChange and
 * avgOrderAmount are Strings, and the remaining counts, changes and createTime are Object.
 * Everything passes unchanged through getters and setters, and only the implicit no-argument
 * constructor exists.
 */
package cn.cyvoto.networkrequest.model;

public class StoreCountModel {

    private String avgOrderAmount;
    /**
     * Object fields accept any value type, so a reader must check the runtime type before casting;
     * a count stored as Integer and cast to Long throws ClassCastException.
     */
    private Object avgOrderAmountChange;
    private Object canceledOrderCount;
    private Object canceledOrderCountChange;
    private Object completedOrderCount;
    private Object completedOrderCountChange;
    /**
     * createTime is Object, not a String or date type, so formatting or comparing it depends on
     * what value a setter stored.
     */
    private Object createTime;
    private Object ongoingOrderCount;
    private Object ongoingOrderCountChange;
    private String storeName;
    /**
     * totalRevenue and totalRevenueChange are Strings, so adding revenue across stores needs
     * parsing, and a null from an unset field must be handled first.
     */
    private String totalRevenue;
    private String totalRevenueChange;
    /**
     * An int, so an unset count reads 0 and cannot be told from a store with no valid orders,
     * unlike the Object counts, which read null when unset.
     */
    private int validOrderCount;
    private Object validOrderCountChange;

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public int getValidOrderCount() {
        return validOrderCount;
    }

    public void setValidOrderCount(int validOrderCount) {
        this.validOrderCount = validOrderCount;
    }

    public Object getCompletedOrderCount() {
        return completedOrderCount;
    }

    public void setCompletedOrderCount(Object completedOrderCount) {
        this.completedOrderCount = completedOrderCount;
    }

    public Object getOngoingOrderCount() {
        return ongoingOrderCount;
    }

    public void setOngoingOrderCount(Object ongoingOrderCount) {
        this.ongoingOrderCount = ongoingOrderCount;
    }

    public Object getCanceledOrderCount() {
        return canceledOrderCount;
    }

    public void setCanceledOrderCount(Object canceledOrderCount) {
        this.canceledOrderCount = canceledOrderCount;
    }

    public String getAvgOrderAmount() {
        return avgOrderAmount;
    }

    public void setAvgOrderAmount(String avgOrderAmount) {
        this.avgOrderAmount = avgOrderAmount;
    }

    public String getTotalRevenueChange() {
        return totalRevenueChange;
    }

    public void setTotalRevenueChange(String totalRevenueChange) {
        this.totalRevenueChange = totalRevenueChange;
    }

    public Object getValidOrderCountChange() {
        return validOrderCountChange;
    }

    public void setValidOrderCountChange(Object validOrderCountChange) {
        this.validOrderCountChange = validOrderCountChange;
    }

    public Object getCompletedOrderCountChange() {
        return completedOrderCountChange;
    }

    public void setCompletedOrderCountChange(Object completedOrderCountChange) {
        this.completedOrderCountChange = completedOrderCountChange;
    }

    public Object getOngoingOrderCountChange() {
        return ongoingOrderCountChange;
    }

    public void setOngoingOrderCountChange(Object ongoingOrderCountChange) {
        this.ongoingOrderCountChange = ongoingOrderCountChange;
    }

    public Object getCanceledOrderCountChange() {
        return canceledOrderCountChange;
    }

    public void setCanceledOrderCountChange(Object canceledOrderCountChange) {
        this.canceledOrderCountChange = canceledOrderCountChange;
    }

    public Object getAvgOrderAmountChange() {
        return avgOrderAmountChange;
    }

    public void setAvgOrderAmountChange(Object avgOrderAmountChange) {
        this.avgOrderAmountChange = avgOrderAmountChange;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
