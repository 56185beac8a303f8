/*
 * Holds the total still to pay and the extra price for each parent order, all as strings. Nothing
 * here adds up the additional prices or checks them against totalPrice.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * What the batched dispatch still has to be paid: the total and each parent order's extra price.
 */
public class ParentOrderCourierModel {
    /**
     * The total is text, so it must be parsed before any comparison or arithmetic.
     */
    private String totalPrice;
    /**
     * This is null when the answer lists no parent orders.
     */
    private List<ParentOrderCourierListBean> parentOrderCourierList;

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<ParentOrderCourierListBean> getParentOrderCourierList() {
        return parentOrderCourierList;
    }

    public void setParentOrderCourierList(List<ParentOrderCourierListBean> parentOrderCourierList) {
        this.parentOrderCourierList = parentOrderCourierList;
    }

    /**
     * One parent order and the price to add to it.
     */
    public static class ParentOrderCourierListBean {
        /**
         * id and parentOrderNo are separate identifiers for the same parent order, and both are
         * kept as text.
         */
        private String id;
        private String parentOrderNo;
        /**
         * The extra price is a string and may be null.
         */
        private String additionalPrice;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParentOrderNo() {
            return parentOrderNo;
        }

        public void setParentOrderNo(String parentOrderNo) {
            this.parentOrderNo = parentOrderNo;
        }

        public String getAdditionalPrice() {
            return additionalPrice;
        }

        public void setAdditionalPrice(String additionalPrice) {
            this.additionalPrice = additionalPrice;
        }
    }
}
