/*
 * Models a tree of page, claim rows, platform order and products. Every level is a plain get/set
 * holder with nothing computed. Any list or nested bean may be null when the answer omits it, so
 * readers walk down the tree with a null check at each step. The nested ProductsBean is a separate
 * type from the top-level ProductsBean, even though it has the same fields, and unlike that one it
 * has setters.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * One page of takeaway-platform claims (open/meal/loss). getList() holds the rows of the page.
 */
public class MealLossBean {
    /**
     * This is null when the page has no rows, so callers must check before looping.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One claim row. The id is kept as text; the list screen passes it on as the "id" extra.
     */
    public static class ListBean {
        private String id;
        /**
         * The row's own id and the orderId of the platform order are separate fields, and both are
         * text.
         */
        private String orderId;
        private String ticketNumber;
        /**
         * This row-level shopNumber and the one inside OrderInfoBean are stored independently;
         * nothing here makes them agree.
         */
        private String shopNumber;
        /**
         * The reason is free text and may be null.
         */
        private String reason;
        private String ticketStatusImage;
        /**
         * This may be null, so chained calls such as getOrderInfo().getProducts() need a guard.
         */
        private OrderInfoBean orderInfo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTicketNumber() {
            return ticketNumber;
        }

        public void setTicketNumber(String ticketNumber) {
            this.ticketNumber = ticketNumber;
        }

        public String getShopNumber() {
            return shopNumber;
        }

        public void setShopNumber(String shopNumber) {
            this.shopNumber = shopNumber;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getTicketStatusImage() {
            return ticketStatusImage;
        }

        public void setTicketStatusImage(String ticketStatusImage) {
            this.ticketStatusImage = ticketStatusImage;
        }

        public OrderInfoBean getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(OrderInfoBean orderInfo) {
            this.orderInfo = orderInfo;
        }

        /**
         * The platform order the claim is about.
         */
        public static class OrderInfoBean {
            private String poiName;
            private String shopNumber;
            /**
             * The order's createTime is an unparsed string.
             */
            private String createTime;
            private String sourceLogo;
            /**
             * As an int, productCount reads 0 when absent. Nothing here ties it to
             * products.size(), so the two can differ.
             */
            private int productCount;
            /**
             * This may be null even when productCount is above 0.
             */
            private List<ProductsBean> products;

            public String getPoiName() {
                return poiName;
            }

            public void setPoiName(String poiName) {
                this.poiName = poiName;
            }

            public String getShopNumber() {
                return shopNumber;
            }

            public void setShopNumber(String shopNumber) {
                this.shopNumber = shopNumber;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getSourceLogo() {
                return sourceLogo;
            }

            public void setSourceLogo(String sourceLogo) {
                this.sourceLogo = sourceLogo;
            }

            public int getProductCount() {
                return productCount;
            }

            public void setProductCount(int productCount) {
                this.productCount = productCount;
            }

            public List<ProductsBean> getProducts() {
                return products;
            }

            public void setProducts(List<ProductsBean> products) {
                this.products = products;
            }

            /**
             * One product of the order. count is an Integer so that a missing count stays null.
             */
            public static class ProductsBean {
                private String name;
                private String picture;
                /**
                 * The price is text, so any sum over products needs each value parsed first.
                 */
                private String price;
                /**
                 * Unboxing a null count into an int throws NullPointerException, so read it with a
                 * null check.
                 */
                private Integer count;
                /**
                 * Each spec is a plain string; the list may be null or empty.
                 */
                private List<String> specs;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getPicture() {
                    return picture;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public Integer getCount() {
                    return count;
                }

                public void setCount(Integer count) {
                    this.count = count;
                }

                public List<String> getSpecs() {
                    return specs;
                }

                public void setSpecs(List<String> specs) {
                    this.specs = specs;
                }
            }
        }
    }
}
