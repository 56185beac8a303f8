package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of the agent's commission records (the home tab's list).
 */
public class Brokeragebean {
    /**
     * There is no setter. The field is null until a parser fills it, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One commission: the store, the delivery supplier and source order it came from, the amount, the promoter and the time.
     */
    public static class ListBean {
        private String storeName;
        private String deliverySupplierName;
        private String sourceOrderNo;
        /**
         * Kept as the text the backend gives. Parse it before doing any sums.
         */
        private String price;
        private String spreadStaffName;
        private String createTime;

        public String getStoreName() {
            return storeName;
        }

        public String getDeliverySupplierName() {
            return deliverySupplierName;
        }

        public String getSourceOrderNo() {
            return sourceOrderNo;
        }

        public String getPrice() {
            return price;
        }

        public String getSpreadStaffName() {
            return spreadStaffName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public ListBean() {
        }

        /**
         * Takes no sourceOrderNo, so a row built with this constructor returns null from
         * getSourceOrderNo.
         */
        public ListBean(String storeName, String deliverySupplierName, String price, String spreadStaffName, String createTime) {
            this.storeName = storeName;
            this.deliverySupplierName = deliverySupplierName;
            this.price = price;
            this.spreadStaffName = spreadStaffName;
            this.createTime = createTime;
        }
    }
}
