/*
 * Models a batch bill query result as two lists: store summaries, each nesting that store's
 * delivery-option summaries, and a separate list of common delivery-option summaries. The class
 * and both nested types only store and return values; nothing is calculated, checked or copied. A
 * list passed to a setter or returned by a getter is therefore the same object the model keeps,
 * and changing it changes the model. DeliverySummariesBean and CommonSummariesBean carry the same
 * option fields: distance, amount, code and name, status, error message, express flag, icon and
 * checked flag. Only the per-store type adds shopId and explicit constructors.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 *  批量下单查询账单
 */


public class BatchBillModel {

    /**
     * Null until set, since it has no initializer; iterating it unchecked throws
     * NullPointerException.
     */
    private List<StoreSummariesBean> storeSummaries;
    /**
     * Options held apart from any store; also null until set.
     */
    private List<CommonSummariesBean> commonSummaries;

    public List<StoreSummariesBean> getStoreSummaries() {
        return storeSummaries;
    }

    public void setStoreSummaries(List<StoreSummariesBean> storeSummaries) {
        this.storeSummaries = storeSummaries;
    }

    public List<CommonSummariesBean> getCommonSummaries() {
        return commonSummaries;
    }

    public void setCommonSummaries(List<CommonSummariesBean> commonSummaries) {
        this.commonSummaries = commonSummaries;
    }

    /**
     * One store's part of the bill: name and id, an int order count, and the delivery options
     * listed for that store.
     */
    public static class StoreSummariesBean {
        private String shopName;
        private String shopId;
        private int orderCount;
        /**
         * Each option has its own shopId field; this bean never copies its shopId into them, so
         * the two can differ if set separately.
         */
        private List<DeliverySummariesBean> deliverySummaries;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public List<DeliverySummariesBean> getDeliverySummaries() {
            return deliverySummaries;
        }

        public void setDeliverySummaries(List<DeliverySummariesBean> deliverySummaries) {
            this.deliverySummaries = deliverySummaries;
        }

        /**
         * One delivery option within a store. totalDistance and totalAmount are Strings, so sums
         * or comparisons need parsing first, for example new BigDecimal("12.5") before adding.
         */
        public static class DeliverySummariesBean {
            private String totalDistance;
            private String totalAmount;
            private int deliveryCode;
            private String deliveryCodeName;
            private int status;
            private String errorMsg;
            private String shopId;
            private int isExpress;
            private String icon;
            private boolean isChecked;

            /**
             * Leaves every String null, every int 0 and isChecked false, so all values must then
             * come through setters.
             */
            public DeliverySummariesBean() {
            }

            /**
             * Takes all ten fields positionally. deliveryCode, status and isExpress are all int,
             * so swapping two of them still compiles and silently stores the wrong values.
             */
            public DeliverySummariesBean(String totalDistance, String totalAmount, int deliveryCode, String deliveryCodeName,
                                         int status, String errorMsg, String shopId, int isExpress, String icon,boolean isChecked) {
                this.totalDistance = totalDistance;
                this.totalAmount = totalAmount;
                this.deliveryCode = deliveryCode;
                this.deliveryCodeName = deliveryCodeName;
                this.status = status;
                this.errorMsg = errorMsg;
                this.shopId = shopId;
                this.isExpress = isExpress;
                this.icon = icon;
                this.isChecked = isChecked;
            }

            /**
             * Paired with setChecked rather than getIsChecked, so JavaBeans introspection sees
             * this property as checked.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public String getTotalDistance() {
                return totalDistance;
            }

            public void setTotalDistance(String totalDistance) {
                this.totalDistance = totalDistance;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }

            public int getDeliveryCode() {
                return deliveryCode;
            }

            public void setDeliveryCode(int deliveryCode) {
                this.deliveryCode = deliveryCode;
            }

            public String getDeliveryCodeName() {
                return deliveryCodeName;
            }

            public void setDeliveryCodeName(String deliveryCodeName) {
                this.deliveryCodeName = deliveryCodeName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getErrorMsg() {
                return errorMsg;
            }

            public void setErrorMsg(String errorMsg) {
                this.errorMsg = errorMsg;
            }

            public String getShopId() {
                return shopId;
            }

            public void setShopId(String shopId) {
                this.shopId = shopId;
            }

            public int getIsExpress() {
                return isExpress;
            }

            public void setIsExpress(int isExpress) {
                this.isExpress = isExpress;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }

    /**
     * Option summary not tied to a store. It has the same fields as DeliverySummariesBean minus
     * shopId, and only the implicit no-arg constructor, so every value must be filled through
     * setters.
     */
    public static class CommonSummariesBean {
        private int deliveryCode;
        private String deliveryCodeName;
        private String totalDistance;
        private String totalAmount;
        private String errorMsg;
        private int status;
        private int isExpress;
        private String icon;
        /**
         * Starts false on each new instance; only setChecked changes it.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getDeliveryCode() {
            return deliveryCode;
        }

        public void setDeliveryCode(int deliveryCode) {
            this.deliveryCode = deliveryCode;
        }

        public String getDeliveryCodeName() {
            return deliveryCodeName;
        }

        public void setDeliveryCodeName(String deliveryCodeName) {
            this.deliveryCodeName = deliveryCodeName;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTotalDistance() {
            return totalDistance;
        }

        public void setTotalDistance(String totalDistance) {
            this.totalDistance = totalDistance;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
        }

        public int getIsExpress() {
            return isExpress;
        }

        public void setIsExpress(int isExpress) {
            this.isExpress = isExpress;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

    }


}
