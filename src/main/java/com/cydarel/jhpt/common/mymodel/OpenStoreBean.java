package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of the store's bound takeaway-platform shops (open/store), for one platform type.
 */
public class OpenStoreBean {
    /**
     * total is stored as received; nothing here checks it against the size of list.
     */
    private int total;
    /**
     * Null until setList is called, and getList hands back this stored list itself.
     */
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
     * One bound platform shop: its id (used to unbind it and to switch order receiving), its name
     * and whether it receives orders.
     */
    public static class ListBean {
        private String id;
        private String name;
        /**
         * A plain boolean, so a value missing from the answer reads as false, which means not
         * receiving orders.
         */
        private boolean receiveOrder;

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

        public boolean isReceiveOrder() {
            return receiveOrder;
        }

        public void setReceiveOrder(boolean receiveOrder) {
            this.receiveOrder = receiveOrder;
        }
    }
}
