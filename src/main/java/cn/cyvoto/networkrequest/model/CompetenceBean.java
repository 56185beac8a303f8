/*
 * Mutable data holder pairing an order number and delivery channel with an id, tips, icon,
 * remaining amount and status.
 */
package cn.cyvoto.networkrequest.model;

public class CompetenceBean {
    private String id;
    private String orderNo;
    private String deliveryChannelName;
    private String tips;
    private String discountLastMoney;
    private String deliveryIcon;

    public String getDeliveryIcon() {
        return deliveryIcon;
    }

    public void setDeliveryIcon(String deliveryIcon) {
        this.deliveryIcon = deliveryIcon;
    }

    public String getDiscountLastMoney() {
        return discountLastMoney;
    }

    public void setDiscountLastMoney(String discountLastMoney) {
        this.discountLastMoney = discountLastMoney;
    }

    /**
     * Declared mid-class as a boxed Integer, so status is null unless a constructor or setStatus
     * supplies it.
     */
    private Integer status;

    /**
     * Sets only the order number, channel name and status; id, tips, icon and amount stay null
     * until their setters run.
     */
    public CompetenceBean(String orderNo, String deliveryChannelName, Integer status) {
        this.orderNo = orderNo;
        this.deliveryChannelName = deliveryChannelName;
        this.status = status;
    }
    /**
     * Leaves every field null, for filling through setters.
     */
    public CompetenceBean() {
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getDeliveryChannelName() {
        return deliveryChannelName;
    }

    public void setDeliveryChannelName(String deliveryChannelName) {
        this.deliveryChannelName = deliveryChannelName;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
