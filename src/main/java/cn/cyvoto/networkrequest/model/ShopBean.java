/*
 * Holds the shop list of open/product/shop: a count and one ListBean per shop. Each shop has an
 * id, a name, and an address split into a general part and a detail part. Every property has a
 * getter and a setter, so a JSON reader that uses setters can fill it.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * The store's shops that carry products (open/product/shop).
 */
public class ShopBean {
    /**
     * Read as sent; it is stored apart from list and is not derived from the list's size.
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
     * One shop; its id is text, and shopAddress and shopAddressDetail are kept as two separate
     * strings.
     */
    public static class ListBean {
        private String id;
        private String shopName;
        private String shopAddress;
        private String shopAddressDetail;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public String getShopAddressDetail() {
            return shopAddressDetail;
        }

        public void setShopAddressDetail(String shopAddressDetail) {
            this.shopAddressDetail = shopAddressDetail;
        }
    }
}
