/*
 * Holds order statistics for one delivery channel, namely counts, ratio, average and total cost
 * and tips, with the channel's name and logo, each stored through a plain getter and setter under
 * the implicit no-argument constructor.
 */
package cn.cyvoto.networkrequest.model;

public class PlatformCountModel {

    /**
     * Every figure, even orderCount, is a String, so sums or comparisons need parsing first;
     * string order differs from numeric order, for example "9" sorts after "10". Unset fields are
     * null, which parsing must handle.
     */
    private String avgOrderCost;
    private String deliveryChannelName;
    private String orderCount;
    private String orderCountRatio;
    private String totalOrderCost;
    private String totalTips;
    private String deliveryLogo;

    public String getAvgOrderCost() {
        return avgOrderCost;
    }

    public void setAvgOrderCost(String avgOrderCost) {
        this.avgOrderCost = avgOrderCost;
    }

    public String getDeliveryChannelName() {
        return deliveryChannelName;
    }

    public void setDeliveryChannelName(String deliveryChannelName) {
        this.deliveryChannelName = deliveryChannelName;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getOrderCountRatio() {
        return orderCountRatio;
    }

    public void setOrderCountRatio(String orderCountRatio) {
        this.orderCountRatio = orderCountRatio;
    }

    public String getTotalOrderCost() {
        return totalOrderCost;
    }

    public void setTotalOrderCost(String totalOrderCost) {
        this.totalOrderCost = totalOrderCost;
    }

    public String getTotalTips() {
        return totalTips;
    }

    public void setTotalTips(String totalTips) {
        this.totalTips = totalTips;
    }

    public String getDeliveryLogo() {
        return deliveryLogo;
    }

    public void setDeliveryLogo(String deliveryLogo) {
        this.deliveryLogo = deliveryLogo;
    }
}
