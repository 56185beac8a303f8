package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of promoted stores (the older promotion-record list).
 */
public class BrokBean {
    /**
     * There is no setter, so a parser must fill this field directly. It stays null when the answer
     * has no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One promoted store: its name and phone, the promoter who invited it and its order count.
     */
    public static class ListBean {
        private String inviteUserName;
        /**
         * An int, so a missing count reads as 0.
         */
        private int orderCount;
        private String storeName;
        private String mobile;

        public String getInviteUserName() {
            return inviteUserName;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getMobile() {
            return mobile;
        }

        public ListBean() {
        }

        public ListBean(String inviteUserName, int orderCount, String storeName, String mobile) {
            this.inviteUserName = inviteUserName;
            this.orderCount = orderCount;
            this.storeName = storeName;
            this.mobile = mobile;
        }
    }
}
