package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * One page of coupon write-off records.
 */
public class Hxbean {
    /**
     * Null when the answer has no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One write-off: the coupon name, when it was written off, the linked order id and the platform logo.
     */
    public static class ListBean {
        /**
         * The order id is kept as text, so ids are compared as strings, not numbers.
         */
        private String orderId;
        private String name;
        /**
         * The time is the text as sent and is never parsed here.
         */
        private String createTime;
        private String logo;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
