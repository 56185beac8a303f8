/*
 * Carries one page of the store's delivery orders: a total count plus the orders on this page.
 * Each order is a flat record of channel, status, both endpoints, distance and money. Every field
 * is set and read through plain accessors with no checks or conversions, so missing text is null
 * and a missing int code is 0. Sender fields use the from prefix and receiver fields the to
 * prefix, and each side keeps its address and its detail line as separate strings.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of the store's delivery orders.
 */
public class ExpressRecordModel {
    /**
     * total is stored apart from list, and nothing here ties it to list.size(), so the count of
     * orders on this page and total need not be equal.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One delivery order of the store.
     */
    public static class ListBean {
        /**
         * id and orderNo are two separate strings, and nothing here derives one from the other.
         */
        private String id;
        private String orderNo;
        /**
         * The parent order's id and number form a second pair; both stay null when the input names
         * no parent.
         */
        private String parentOrderId;
        private String parentOrderNo;
        private String storeId;
        /**
         * The channel is a numeric code, and its name and icon are two more strings. The three are
         * set independently, so nothing here keeps them in step, and an absent code reads 0.
         */
        private int deliveryChannel;
        private String deliveryChannelName;
        private String deliveryIcon;
        /**
         * createTime is kept as text and never parsed here.
         */
        private String createTime;
        /**
         * orderStatus holds the numeric state and orderStatusDesc its text; an absent status reads
         * 0 while its text stays null.
         */
        private int orderStatus;
        private String orderStatusDesc;
        /**
         * The four sender fields: name, phone, address and its detail line.
         */
        private String fromSenderName;
        private String fromMobile;
        private String fromAddress;
        private String fromAddressDetail;
        /**
         * The four receiver fields, in the same order as the sender's.
         */
        private String toReceiverName;
        private String toMobile;
        private String toAddress;
        private String toAddressDetail;
        /**
         * distance is text, not a number, so comparing or summing distances needs a parse first.
         */
        private String distance;
        /**
         * The money fields are all strings. estimateMoneyYuan and estimateMoneyYuanShow are
         * supplied separately, and nothing here computes one from the other.
         */
        private String estimateMoneyYuan;
        private String estimateMoneyYuanShow;
        /**
         * The discount and the money left after it are also independent strings. No subtraction
         * happens in this class, so any relation between estimate, discount and remainder comes
         * only from the input.
         */
        private String discountMoneyYuan;
        private String discountLastMoney;
        /**
         * tip is text as well, and null when the order has none.
         */
        private String tip;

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

        public String getParentOrderId() {
            return parentOrderId;
        }

        public void setParentOrderId(String parentOrderId) {
            this.parentOrderId = parentOrderId;
        }

        public String getParentOrderNo() {
            return parentOrderNo;
        }

        public void setParentOrderNo(String parentOrderNo) {
            this.parentOrderNo = parentOrderNo;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public int getDeliveryChannel() {
            return deliveryChannel;
        }

        public void setDeliveryChannel(int deliveryChannel) {
            this.deliveryChannel = deliveryChannel;
        }

        public String getDeliveryChannelName() {
            return deliveryChannelName;
        }

        public void setDeliveryChannelName(String deliveryChannelName) {
            this.deliveryChannelName = deliveryChannelName;
        }

        public String getDeliveryIcon() {
            return deliveryIcon;
        }

        public void setDeliveryIcon(String deliveryIcon) {
            this.deliveryIcon = deliveryIcon;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        public String getFromSenderName() {
            return fromSenderName;
        }

        public void setFromSenderName(String fromSenderName) {
            this.fromSenderName = fromSenderName;
        }

        public String getFromMobile() {
            return fromMobile;
        }

        public void setFromMobile(String fromMobile) {
            this.fromMobile = fromMobile;
        }

        public String getFromAddress() {
            return fromAddress;
        }

        public void setFromAddress(String fromAddress) {
            this.fromAddress = fromAddress;
        }

        public String getFromAddressDetail() {
            return fromAddressDetail;
        }

        public void setFromAddressDetail(String fromAddressDetail) {
            this.fromAddressDetail = fromAddressDetail;
        }

        public String getToReceiverName() {
            return toReceiverName;
        }

        public void setToReceiverName(String toReceiverName) {
            this.toReceiverName = toReceiverName;
        }

        public String getToMobile() {
            return toMobile;
        }

        public void setToMobile(String toMobile) {
            this.toMobile = toMobile;
        }

        public String getToAddress() {
            return toAddress;
        }

        public void setToAddress(String toAddress) {
            this.toAddress = toAddress;
        }

        public String getToAddressDetail() {
            return toAddressDetail;
        }

        public void setToAddressDetail(String toAddressDetail) {
            this.toAddressDetail = toAddressDetail;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getEstimateMoneyYuan() {
            return estimateMoneyYuan;
        }

        public void setEstimateMoneyYuan(String estimateMoneyYuan) {
            this.estimateMoneyYuan = estimateMoneyYuan;
        }

        public String getEstimateMoneyYuanShow() {
            return estimateMoneyYuanShow;
        }

        public void setEstimateMoneyYuanShow(String estimateMoneyYuanShow) {
            this.estimateMoneyYuanShow = estimateMoneyYuanShow;
        }

        public String getDiscountMoneyYuan() {
            return discountMoneyYuan;
        }

        public void setDiscountMoneyYuan(String discountMoneyYuan) {
            this.discountMoneyYuan = discountMoneyYuan;
        }

        public String getDiscountLastMoney() {
            return discountLastMoney;
        }

        public void setDiscountLastMoney(String discountLastMoney) {
            this.discountLastMoney = discountLastMoney;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
