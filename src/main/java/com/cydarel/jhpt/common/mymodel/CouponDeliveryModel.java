/*
 * Splits the coupons for one delivery price into two lists that share one element type, so a
 * usable and an unusable coupon carry the same fields and differ only in which list holds them.
 * Each list and each coupon property passes through plain accessors with no checks. A list absent
 * from the input stays null, not empty, so callers must null-check it before iterating.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * Coupons for a delivery price: those that can be used at this amount and those that cannot.
 */
public class CouponDeliveryModel {
    /**
     * Although its element type is named UnavailableBean, available holds the usable coupons; the
     * nested type's name does not say which list an entry is in.
     */
    private List<UnavailableBean> available;
    private List<UnavailableBean> unavailable;

    public List<UnavailableBean> getAvailable() {
        return available;
    }

    public void setAvailable(List<UnavailableBean> available) {
        this.available = available;
    }

    public List<UnavailableBean> getUnavailable() {
        return unavailable;
    }

    public void setUnavailable(List<UnavailableBean> unavailable) {
        this.unavailable = unavailable;
    }

    /**
     * One coupon of the store. type 1 takes amount off the price, type 2 applies discount.
     */
    public static class UnavailableBean {
        private String id;
        private String name;
        private String description;
        /**
         * type is an int, so a coupon without one reads 0, which matches neither 1 nor 2.
         */
        private int type;
        private String typeDesc;
        /**
         * amount and discount are both text, so any arithmetic on them needs a parse first.
         * Nothing here clears the one that type does not select.
         */
        private String amount;
        private String discount;
        /**
         * The usable window is two strings; nothing here parses them or checks that the start
         * comes before the end.
         */
        private String usableStartTime;
        private String usableEndTime;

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
    }
}
