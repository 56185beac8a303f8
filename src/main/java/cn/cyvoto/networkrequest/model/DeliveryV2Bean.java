/*
 * Holds one delivery channel's summary fields and its step-by-step history as plain get/set pairs.
 * Nothing here is derived or checked, so each getter returns exactly what the matching setter last
 * stored, or null when the answer left that property out. The outer bean and the nested ListBean
 * share no state. The history steps stay in list in the order the list was given, and nothing here
 * sorts or filters them.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * One delivery channel an order was sent to, with its own status history (list). Read with
 * fastjson, so every property, the nested list included, has a setter.
 */
public class DeliveryV2Bean {

    /**
     * The channel id is kept as text, so it is compared as a string and not as a number.
     */
    private String deliveryId;
    private String name;
    private String deliveryIcon;
    /**
     * This is the channel-level status text, separate from the statusDesc that each history step
     * in list carries; nothing here keeps the two in step.
     */
    private String orderStatusDesc;
    /**
     * Both this and each step's createTime are plain strings with no parsing, so any ordering by
     * time must parse them first.
     */
    private String createTime;
    /**
     * The amount is kept as a String, so no rounding or parsing happens here; arithmetic on it
     * needs a parse that handles null or non-numeric text.
     */
    private String discountLastMoney;
    /**
     * This stays null when the answer has no history, so callers that loop over it must check for
     * null first.
     */
    private List<ListBean> list;

    public String getDeliveryId() {
        return deliveryId;
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeliveryIcon() {
        return deliveryIcon;
    }

    public void setDeliveryIcon(String deliveryIcon) {
        this.deliveryIcon = deliveryIcon;
    }

    public String getOrderStatusDesc() {
        return orderStatusDesc;
    }

    public void setOrderStatusDesc(String orderStatusDesc) {
        this.orderStatusDesc = orderStatusDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDiscountLastMoney() {
        return discountLastMoney;
    }

    public void setDiscountLastMoney(String discountLastMoney) {
        this.discountLastMoney = discountLastMoney;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One step of that channel's history: its status text, when, the rider if one took it and
     * the reason when it failed or was cancelled.
     */
    public static class ListBean {

        private String statusDesc;
        private String createTime;
        /**
         * The courier name and mobile are independent fields, so either may be null without the
         * other.
         */
        private String deliveryCourierName;
        private String deliveryCourierMobile;
        /**
         * The reason is free text and is null on steps that carry none.
         */
        private String reason;

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeliveryCourierName() {
            return deliveryCourierName;
        }

        public void setDeliveryCourierName(String deliveryCourierName) {
            this.deliveryCourierName = deliveryCourierName;
        }

        public String getDeliveryCourierMobile() {
            return deliveryCourierMobile;
        }

        public void setDeliveryCourierMobile(String deliveryCourierMobile) {
            this.deliveryCourierMobile = deliveryCourierMobile;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
