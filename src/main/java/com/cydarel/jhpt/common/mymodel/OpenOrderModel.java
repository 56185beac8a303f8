/*
 * Describes one page of the order list as a small tree: the page holds orders, and each order
 * holds its products, its starting address and its destination. Gson fills the private fields
 * directly, so most properties need only a getter. The only setters are for status, checked and
 * select, which are therefore the only values code here can change after parsing.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of the order list, read with Gson. list is null when the answer has none.
 */
public class OpenOrderModel {

    /**
     * With no setter and no initializer, list gets a value only from parsing, so a page cannot be
     * built up by hand through this class.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order of the order list, with where it starts (fromAddress), where it goes (toAddress),
     * its goods (products) and its delivery state. Numeric codes stay ints (0 when absent); the
     * counts and values the screens null-check are wrappers. checked and select are not part of the
     * answer: they hold the list's own tick marks (batch actions, merge picking).
     */
    public static class ListBean {

        /**
         * id, orderId and orderCode are three separate identifiers, stored independently with
         * nothing linking them.
         */
        private String id;
        private String orderId;
        private String orderCode;
        private String poiName;
        private String shopName;
        private String shopNumber;
        private String sourceLogo;
        /**
         * source is a wrapper, so an absent value is null and unboxing it into an int throws a
         * NullPointerException; orderSourceType beside it is a plain int and reads 0 instead.
         */
        private Integer source;
        private int orderSourceType;
        private int orderType;
        private String orderTypeDesc;
        /**
         * setStatus changes only status. statusDesc has no setter and keeps its parsed text, so
         * after a call the code and its text can differ.
         */
        private int status;
        private String statusDesc;
        private String reason;
        private String expressOrderRemark;
        /**
         * All the time values here are strings that this class never parses or compares.
         */
        private String orderCreateTime;
        private String expectTime;
        private String expectSendTimeDesc;
        private String expectStartTime;
        private String expectEndTime;
        /**
         * The getter for canAppointment uses a get prefix rather than is. Gson reads the field
         * itself, so the getter's name does not affect parsing.
         */
        private boolean canAppointment;
        private String receiverName;
        private String receiverPhone;
        /**
         * secretNumber is stored beside receiverPhone as a separate string; neither replaces the
         * other here.
         */
        private String secretNumber;
        private String receiverAddress;
        private String receiverAddressDetail;
        private String orderRemark;
        /**
         * For an order without weight or goodType, these read null rather than 0, and unboxing
         * either into an int throws.
         */
        private Integer weight;
        private Integer goodType;
        private String goodTypeDesc;
        /**
         * productCount is an int kept apart from products. It reads 0 when absent even if products
         * is filled, because nothing here counts the list.
         */
        private int productCount;
        private String productName;
        /**
         * products is null when the order carries none, so iterating it needs a null check.
         */
        private List<ProductsBean> products;
        /**
         * Every money value is a string, and each one is parsed on its own where it is used; no
         * sum or difference between them is enforced here.
         */
        private String originalAmount;
        private String payAmount;
        private String shopActualAmount;
        private String tip;
        private String additionalPrice;
        private String deliverySendStatusDesc;
        /**
         * deliveryRemainTimeStatus is a numeric code (0 when absent), and deliveryRemainTime is
         * its text; the two are set independently.
         */
        private int deliveryRemainTimeStatus;
        private String deliveryRemainTime;
        private String currStatusSpend;
        private String callingSupplierName;
        private String deliveryCourierName;
        private String deliveryCourierMobile;
        /**
         * The delivery order code and its parent code are separate from orderCode and orderId
         * above.
         */
        private String deliveryOrderCode;
        private String deliveryParentOrderCode;
        private int orderReceiveStatus;
        /**
         * A boolean that the input leaves out reads false, as for merchantSelfDeliver here.
         */
        private boolean merchantSelfDeliver;
        /**
         * oneClickOrder and isAbnormal are int flags rather than booleans, so an absent value
         * reads 0 and callers compare them as numbers.
         */
        private int oneClickOrder;
        private int isAbnormal;
        private boolean finishCallback;
        /**
         * expectCompleteDuration is a wrapper, so an order without it reads null, not 0.
         */
        private Integer expectCompleteDuration;
        private int refundApplyStatus;
        private int refundStatus;
        /**
         * The two refund codes are ints that read 0 when absent, while onlyRefundCount is a
         * wrapper that reads null.
         */
        private Integer onlyRefundCount;
        private int customerType;
        private int totalPurchaseCount;
        private String hoardText;
        private int realImageType;
        private int realImageCount;
        private boolean canPicking;
        private String pickingTime;
        /**
         * merge is false when absent, and mergeOrder is a list of boxed Integers, so both the list
         * and any element may be null.
         */
        private boolean merge;
        private String mergeMsg;
        private List<Integer> mergeOrder;
        /**
         * The certificate picture is a string, and its status is an int that reads 0 when absent.
         */
        private String certificatePicture;
        private int certificateStatus;
        /**
         * Both address objects are null when the input lacks them, so a chained call such as
         * getFromAddress().getShopLng() throws unless the object is checked first.
         */
        private FromAddressBean fromAddress;
        private ToAddressBean toAddress;
        /**
         * Both tick marks start false after parsing. Each has its own setter, and flipping one
         * leaves the other unchanged.
         */
        private boolean checked;
        private boolean select;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getPoiName() {
            return poiName;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopNumber() {
            return shopNumber;
        }

        public String getSourceLogo() {
            return sourceLogo;
        }

        public Integer getSource() {
            return source;
        }

        public int getOrderSourceType() {
            return orderSourceType;
        }

        public int getOrderType() {
            return orderType;
        }

        public String getOrderTypeDesc() {
            return orderTypeDesc;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public String getReason() {
            return reason;
        }

        public String getExpressOrderRemark() {
            return expressOrderRemark;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public String getExpectTime() {
            return expectTime;
        }

        public String getExpectSendTimeDesc() {
            return expectSendTimeDesc;
        }

        public String getExpectStartTime() {
            return expectStartTime;
        }

        public String getExpectEndTime() {
            return expectEndTime;
        }

        public boolean getCanAppointment() {
            return canAppointment;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getSecretNumber() {
            return secretNumber;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getReceiverAddressDetail() {
            return receiverAddressDetail;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public Integer getWeight() {
            return weight;
        }

        public Integer getGoodType() {
            return goodType;
        }

        public String getGoodTypeDesc() {
            return goodTypeDesc;
        }

        public int getProductCount() {
            return productCount;
        }

        public String getProductName() {
            return productName;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        public String getOriginalAmount() {
            return originalAmount;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getShopActualAmount() {
            return shopActualAmount;
        }

        public String getTip() {
            return tip;
        }

        public String getAdditionalPrice() {
            return additionalPrice;
        }

        public String getDeliverySendStatusDesc() {
            return deliverySendStatusDesc;
        }

        public int getDeliveryRemainTimeStatus() {
            return deliveryRemainTimeStatus;
        }

        public String getDeliveryRemainTime() {
            return deliveryRemainTime;
        }

        public String getCurrStatusSpend() {
            return currStatusSpend;
        }

        public String getCallingSupplierName() {
            return callingSupplierName;
        }

        public String getDeliveryCourierName() {
            return deliveryCourierName;
        }

        public String getDeliveryCourierMobile() {
            return deliveryCourierMobile;
        }

        public String getDeliveryOrderCode() {
            return deliveryOrderCode;
        }

        public String getDeliveryParentOrderCode() {
            return deliveryParentOrderCode;
        }

        public int getOrderReceiveStatus() {
            return orderReceiveStatus;
        }

        public boolean getMerchantSelfDeliver() {
            return merchantSelfDeliver;
        }

        public int getOneClickOrder() {
            return oneClickOrder;
        }

        public int getIsAbnormal() {
            return isAbnormal;
        }

        /**
         * finishCallback is exposed as isFinishCallback while other booleans here use get; callers
         * must use each getter's own name.
         */
        public boolean isFinishCallback() {
            return finishCallback;
        }

        public Integer getExpectCompleteDuration() {
            return expectCompleteDuration;
        }

        public int getRefundApplyStatus() {
            return refundApplyStatus;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public Integer getOnlyRefundCount() {
            return onlyRefundCount;
        }

        public int getCustomerType() {
            return customerType;
        }

        public int getTotalPurchaseCount() {
            return totalPurchaseCount;
        }

        public String getHoardText() {
            return hoardText;
        }

        public int getRealImageType() {
            return realImageType;
        }

        public int getRealImageCount() {
            return realImageCount;
        }

        public boolean isCanPicking() {
            return canPicking;
        }

        public String getPickingTime() {
            return pickingTime;
        }

        public boolean isMerge() {
            return merge;
        }

        public String getMergeMsg() {
            return mergeMsg;
        }

        public List<Integer> getMergeOrder() {
            return mergeOrder;
        }

        public String getCertificatePicture() {
            return certificatePicture;
        }

        public int getCertificateStatus() {
            return certificateStatus;
        }

        public FromAddressBean getFromAddress() {
            return fromAddress;
        }

        public ToAddressBean getToAddress() {
            return toAddress;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * One product of the order. specs are the chosen specifications, joined with ", " for
         * display; a level above 1 marks a sub-item.
         */
        public static class ProductsBean {

            private String name;
            private String picture;
            private String price;
            /**
             * count and level are wrappers and read null when absent. A level of 2 marks a
             * sub-item and 1 does not, but a null level must be checked before it is compared,
             * because unboxing it throws.
             */
            private Integer count;
            private Integer level;
            /**
             * specs may be null or empty. Once joined, specs of [large, iced] read as large, iced,
             * and an empty list joins to an empty string.
             */
            private List<String> specs;

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }

            public String getPrice() {
                return price;
            }

            public Integer getCount() {
                return count;
            }

            public Integer getLevel() {
                return level;
            }

            public List<String> getSpecs() {
                return specs;
            }
        }

        /**
         * Where the order starts: the store's sending address, its contact, and its longitude and
         * latitude as text. id is the address's own id, storeId the store's.
         */
        public static class FromAddressBean {

            /**
             * id and storeId are two separate strings here; neither is derived from the other.
             */
            private String id;
            private String storeId;
            private String contactName;
            private String contactPhone;
            private String shopAddress;
            private String shopAddressDetail;
            /**
             * The shop's longitude and latitude are text, so any map use must parse them first and
             * handle a null.
             */
            private String shopLng;
            private String shopLat;
            /**
             * This bean and ToAddressBean each carry their own cityName, set independently of each
             * other.
             */
            private String cityName;

            public String getId() {
                return id;
            }

            public String getStoreId() {
                return storeId;
            }

            public String getContactName() {
                return contactName;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public String getShopAddress() {
                return shopAddress;
            }

            public String getShopAddressDetail() {
                return shopAddressDetail;
            }

            public String getShopLng() {
                return shopLng;
            }

            public String getShopLat() {
                return shopLat;
            }

            public String getCityName() {
                return cityName;
            }
        }

        /**
         * Where the order goes: receiver, phone, address and its longitude and latitude as text.
         */
        public static class ToAddressBean {

            /**
             * Every receiver field repeats the to prefix, which matches the field names of the
             * flat delivery record.
             */
            private String toReceiverName;
            private String toMobile;
            private String toAddress;
            private String toAddressDetail;
            /**
             * The destination's coordinates are named toLongitude and toLatitude, while the
             * start's are shopLng and shopLat, so code reading both ends must call each bean's own
             * getters. Both pairs are text.
             */
            private String toLongitude;
            private String toLatitude;
            private String cityName;

            public String getToReceiverName() {
                return toReceiverName;
            }

            public String getToMobile() {
                return toMobile;
            }

            public String getToAddress() {
                return toAddress;
            }

            public String getToAddressDetail() {
                return toAddressDetail;
            }

            public String getToLongitude() {
                return toLongitude;
            }

            public String getToLatitude() {
                return toLatitude;
            }

            public String getCityName() {
                return cityName;
            }
        }
    }
}
