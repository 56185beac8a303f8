/*
 * Holds one claim as a mutable bean: the claim record, an OrderInfoBean with the order's header
 * values, and that order's ProductsBean lines. Every field has a plain getter and setter with no
 * checks or conversion. Nothing ties the levels together: orderId and shopNumber appear both on
 * the claim and on orderInfo but are stored separately, so a caller that changes one must set the
 * other itself. Fields never set read 0 for int, false for boolean and null for the rest.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * One takeaway-platform claim (open/meal/loss/{id}): the order, the amounts, the proof images,
 * how the refund is paid (paymentMethod 1 needs no payment info) and whether it may still be edited or cancelled.
 * ticketStatus 7 is the state in which the platform's claim number is shown.
 */
public class ClaimDetailsBean {
    private String id;
    private String orderId;
    private String ticketNumber;
    private String shopNumber;
    /**
     * An int, so a missing status reads 0; any check for 7 simply sees 0 as another state, not as
     * absent.
     */
    private int ticketStatus;
    private String ticketStatusImage;
    private String reason;
    private String remark;
    /**
     * Both amounts stay as the text received; nothing here parses, rounds or compares them, so a
     * caller doing arithmetic must parse them and handle null or non-numeric text itself.
     */
    private String applyAmount;
    private String actualAmount;
    /**
     * Unset reads 0 rather than 1, so any test for the value 1 treats a missing method as a
     * different method.
     */
    private int paymentMethod;
    private String paymentMethodDesc;
    /**
     * Nothing here ties paymentInfo to paymentMethod; it may be null whatever the method is.
     */
    private String paymentInfo;
    private String contactPhone;
    /**
     * Both flags read false unless set, so a missing value reads as not allowed.
     */
    private boolean canCancel;
    private boolean canEdit;
    /**
     * The three image lists stay null until set, not empty, so test for null before iterating.
     */
    private List<String> damageImage;
    private List<String> refundImage;
    private List<String> otherImage;
    /**
     * Null until set; anything read through getOrderInfo() needs a null check first.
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

    public int getTicketStatus() {
        return ticketStatus;
    }

    public void setTicketStatus(int ticketStatus) {
        this.ticketStatus = ticketStatus;
    }

    public String getTicketStatusImage() {
        return ticketStatusImage;
    }

    public void setTicketStatusImage(String ticketStatusImage) {
        this.ticketStatusImage = ticketStatusImage;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(String applyAmount) {
        this.applyAmount = applyAmount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(int paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getPaymentMethodDesc() {
        return paymentMethodDesc;
    }

    public void setPaymentMethodDesc(String paymentMethodDesc) {
        this.paymentMethodDesc = paymentMethodDesc;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(String paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public boolean isCanCancel() {
        return canCancel;
    }

    public void setCanCancel(boolean canCancel) {
        this.canCancel = canCancel;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this claim.
     */
    public List<String> getDamageImage() {
        return damageImage;
    }

    /**
     * Stores the given list without copying, so later changes by the caller show through this
     * bean.
     */
    public void setDamageImage(List<String> damageImage) {
        this.damageImage = damageImage;
    }

    public List<String> getRefundImage() {
        return refundImage;
    }

    public void setRefundImage(List<String> refundImage) {
        this.refundImage = refundImage;
    }

    public List<String> getOtherImage() {
        return otherImage;
    }

    public void setOtherImage(List<String> otherImage) {
        this.otherImage = otherImage;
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
            private String orderId;
            private String poiName;
            private String shopNumber;
            /**
             * Kept as text; no date parsing or format check happens here.
             */
            private String createTime;
            private String sourceLogo;
            private String shopActualAmount;
            /**
             * Stored on its own and not derived from products, so the two can disagree, for
             * example productCount 3 with two entries in products.
             */
            private int productCount;
            /**
             * Null until set, like the image lists.
             */
            private List<ProductsBean> products;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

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

            public String getShopActualAmount() {
                return shopActualAmount;
            }

            public void setShopActualAmount(String shopActualAmount) {
                this.shopActualAmount = shopActualAmount;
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
                 * Text, like the claim's amounts; multiplying it by count needs parsing first.
                 */
                private String price;
                private Integer count;
                /**
                 * Null until set; each entry is shown as received.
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

                /**
                 * May return null; unboxing it into an int throws NullPointerException, so check
                 * it before arithmetic such as price times count.
                 */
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
