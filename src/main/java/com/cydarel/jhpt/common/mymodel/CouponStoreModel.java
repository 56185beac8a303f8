/*
 * Carries one page of the store's coupons: a total count beside the coupons on this page. Each
 * coupon repeats the delivery-price coupon's fields and adds a status. All values pass through
 * plain accessors unchanged, so a missing list is null and a missing number is 0.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of the store's coupons.
 */
public class CouponStoreModel {
    /**
     * total is stored apart from list, and nothing here ties it to list.size(), so on a single
     * page the two need not match.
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
     * One coupon held by the store. status 1 or 2 are used or expired.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String description;
        /**
         * type reads 0 when absent, like every int here.
         */
        private int type;
        private String typeDesc;
        /**
         * amount and discount are text. Which of them applies depends on type, and the one not
         * selected is left as the input gave it.
         */
        private String amount;
        private String discount;
        private String usableStartTime;
        private String usableEndTime;
        /**
         * status is an int, so a coupon without one reads 0, which is neither 1 nor 2.
         */
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getUsableStartTime() {
            return usableStartTime;
        }

        public void setUsableStartTime(String usableStartTime) {
            this.usableStartTime = usableStartTime;
        }

        public String getUsableEndTime() {
            return usableEndTime;
        }

        public void setUsableEndTime(String usableEndTime) {
            this.usableEndTime = usableEndTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
