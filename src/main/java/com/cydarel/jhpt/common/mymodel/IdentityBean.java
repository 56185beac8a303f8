package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One group of the identity switch (app/login/switch): typeDesc names the kind of identity, items
 * the accounts of that kind the signed-in phone can switch to.
 */
public class IdentityBean {
    private String typeDesc;
    /**
     * Null when the answer gives no accounts for this kind, so check it before iterating.
     */
    private List<ItemsBean> items;

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One account: its name, its address and its id. The switch screen rebuilds each entry with
     * the id as storeId, which it sends to switch and compares with the stored staff "id" to mark
     * the current account.
     */
    public static class ItemsBean {
        private String name;
        /**
         * Set only by parsing or setId. An entry rebuilt with the three-argument constructor has a
         * null id and carries the value in storeId instead.
         */
        private String id;
        private String storeId;
        private String address;

        public ItemsBean() {
        }

        /**
         * Leaves id null, so the parsed id must be passed as storeId.
         */
        public ItemsBean(String name, String storeId, String address) {
            this.name = name;
            this.storeId = storeId;
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}
