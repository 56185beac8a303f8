/*
 * Holds one page of promoted-store rows with getters only on the page. Each row can be created
 * either through the no-argument constructor or directly with the six-argument one.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * One page of promoted stores with their order totals (the newer promotion-record list).
 */
public class NewBrokBean {
    /**
     * This is null when the page carries no rows.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One promoted store: name, phone, the promoter, all orders, successful orders and the order amount.
     */
    public static class ListBean {
        private String storeName;
        private String mobile;
        private String inviteUserName;
        /**
         * The counts and the order amount are strings, so comparing or adding them needs parsing
         * that copes with null.
         */
        private String allCount;
        private String successCount;
        private String orderPrice;

        public String getStoreName() {
            return storeName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getInviteUserName() {
            return inviteUserName;
        }

        public String getAllCount() {
            return allCount;
        }

        public String getSuccessCount() {
            return successCount;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        /**
         * Declaring the six-argument constructor removes Java's implicit default constructor, so
         * this keeps a no-argument way to create a row.
         */
        public ListBean() {
        }

        /**
         * All six arguments are Strings in field order, so swapping, say, allCount and
         * successCount still compiles and stores the wrong values silently.
         */
        public ListBean(String storeName, String mobile, String inviteUserName, String allCount, String successCount, String orderPrice) {
            this.storeName = storeName;
            this.mobile = mobile;
            this.inviteUserName = inviteUserName;
            this.allCount = allCount;
            this.successCount = successCount;
            this.orderPrice = orderPrice;
        }
    }
}
