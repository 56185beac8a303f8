/*
 * Holds one page of products: a reported total and the rows of this page. total is taken as given
 * and is not list.size(); nothing here relates the two. The rows are plain get/set holders.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * One page of a shop's products (open/product).
 */
public class OpenProductBean {
    /**
     * As an int, total reads 0 when the answer omits it.
     */
    private int total;
    /**
     * This may be null on an empty page.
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
     * One product. status 0 is sold out (沽清), 1 on sale (售卖).
     */
    public static class ListBean {
        /**
         * The product id is a String, while shopId is a boxed Integer.
         */
        private String id;
        /**
         * shopId stays null when absent, and unboxing it into an int then throws
         * NullPointerException.
         */
        private Integer shopId;
        private String name;
        private String imageUrl;
        private String categoryName;
        /**
         * The amount is text and is not parsed here.
         */
        private String actualAmount;
        /**
         * quantity reads 0 when absent.
         */
        private int quantity;
        /**
         * An int defaults to 0, so a product whose status is missing reads as sold out under the
         * mapping above.
         */
        private int status;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Integer getShopId() {
            return shopId;
        }

        public void setShopId(Integer shopId) {
            this.shopId = shopId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(String actualAmount) {
            this.actualAmount = actualAmount;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
