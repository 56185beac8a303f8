/*
 * Builds the parameters for placing a delivery order: ParamModel wraps one ParamBean and two int
 * flags, and ParamBean holds lists of ReceiverListBean destinations, RiderListBean entries and
 * PremiumInfoListBean entries. Callers build the inner pieces first and pass them up through the
 * constructors. The lists are stored by reference, so later changes to a passed list show through
 * the bean. ParamBean offers a ladder of constructors, each taking the previous one's parameters
 * plus one or more new ones, and any field a constructor does not take keeps its Java default of
 * null or 0.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

public class ParamModel {

    /**
     * The constructor accepts null here, so getParam can return null and callers should not assume
     * a ParamBean is present.
     */
    private ParamBean param;
    /**
     * Stored as given with no range check; the values it may take are not defined in this class.
     */
    private int isApp;
    /**
     * Kept apart from ParamBean's deliveryType and tradeChannel, and no check compares them with
     * it.
     */
    private int deliveryChannel;

    /**
     * There is no no-arg constructor, so each instance needs a ParamBean reference, which may be
     * null, and both ints at creation.
     */
    public ParamModel(ParamBean param, int isApp, int deliveryChannel) {
        this.param = param;
        this.isApp = isApp;
        this.deliveryChannel = deliveryChannel;
    }

    public ParamBean getParam() {
        return param;
    }

    /**
     * Replaces the nested bean reference; the old ParamBean is not changed or copied.
     */
    public void setParam(ParamBean param) {
        this.param = param;
    }

    public int getIsApp() {
        return isApp;
    }

    public void setIsApp(int isApp) {
        this.isApp = isApp;
    }

    public int getDeliveryChannel() {
        return deliveryChannel;
    }

    public void setDeliveryChannel(int deliveryChannel) {
        this.deliveryChannel = deliveryChannel;
    }

    /**
     * Mutable holder for the order itself: city, receivers, appointment time, payment and delivery
     * options, insurance, tips, coupon, pay price, sort type, remarks and rider and premium lists.
     * All its constructors assign fields directly rather than chaining with this(...), so a new
     * field has to be added to each constructor that should set it.
     */
    public static class ParamBean {
        /***
         * 送达时间
         */
        private String appointmentDate;
        /**
         * 下单渠道
         */
        private int deliveryType;
        /**
         * 交易方式  1 - 在线支付； 2 - 货到付款
         */
        private int tradeChannel;
        /***
         * 城市名称
         */
        private String cityName;
        /**
         * An integer code passed through unchanged; which coordinate systems its values stand for
         * is not defined in this class.
         */
        private int coordinateType;
        /**
         * Plain string with no format check; it is set by every constructor.
         */
        private String deliveryShopId;

        /**
         * Set only by the 17- and 18-parameter constructors or by setCustomerRemarks; the shorter
         * constructors leave it null.
         */
        private String customerRemarks;

        public String getCustomerRemarks() {
            return customerRemarks;
        }

        public void setCustomerRemarks(String customerRemarks) {
            this.customerRemarks = customerRemarks;
        }

        /**
         * 城市code
         */
        private String cityCode;
        /**
         * 是否使用保价
         * 0 不开启保价 1 开启保价
         */
        private int isUseInsurance;
        /**
         * Kept as text next to isUseInsurance; no check links the two, so a price can be set while
         * insurance is 0 (off), or the reverse.
         */
        private String cargoPrice;

        /***
         * 小费
         */
        private String tips;

        /**
         * 配送类型
         * 0-送货上门签收 1-放门口照片留证 2-待店员出去当面交付
         */
        private int appointType;



       /**
         * 收货人信息
         */
        private List<ReceiverListBean> receiverList;
        /**
         * Set by the 13-, 14-, 15-, 17- and 18-parameter constructors; the 11- and 12-parameter
         * ones leave it null.
         */
        private String couponId;

        /**
         * Set from the 14-parameter constructor upward; it is a string, and nothing here compares
         * it with cargoPrice or tips.
         */
        private String payPrice;

        /**
         * Boxed so it can be null. The 11- to 14-parameter constructors leave it null, which is
         * not the same value as 0.
         */
        private Integer callOrderSortType;

        /**
         * Set only by the 17- and 18-parameter constructors or by setRiderList; otherwise null,
         * not an empty list.
         */
        private List<RiderListBean> riderList;

        /**
         * Assigned only by the 18-parameter constructor; each other constructor leaves it null.
         */
        private List<PremiumInfoListBean> premiumInfoList;

        public Integer getCallOrderSortType() {
            return callOrderSortType;
        }

        /**
         * Accepts null, which puts the field back to its unset state.
         */
        public void setCallOrderSortType(Integer callOrderSortType) {
            this.callOrderSortType = callOrderSortType;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public int getAppointType() {
            return appointType;
        }

        /**
         * Any int is accepted; the field comment gives 0, 1 and 2 as the meaningful delivery
         * options.
         */
        public void setAppointType(int appointType) {
            this.appointType = appointType;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public int getIsUseInsurance() {
            return isUseInsurance;
        }

        /**
         * Per the field comment 0 turns insurance off and 1 turns it on; other ints are stored
         * unchecked.
         */
        public void setIsUseInsurance(int isUseInsurance) {
            this.isUseInsurance = isUseInsurance;
        }

        public String getCargoPrice() {
            return cargoPrice;
        }

        public void setCargoPrice(String cargoPrice) {
            this.cargoPrice = cargoPrice;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getCoordinateType() {
            return coordinateType;
        }

        public void setCoordinateType(int coordinateType) {
            this.coordinateType = coordinateType;
        }

        public String getDeliveryShopId() {
            return deliveryShopId;
        }

        public void setDeliveryShopId(String deliveryShopId) {
            this.deliveryShopId = deliveryShopId;
        }

        /**
         * Base 11-parameter constructor. Here appointType stays 0, which the field comment lists
         * as door delivery with signature. couponId, payPrice, callOrderSortType, customerRemarks,
         * riderList and premiumInfoList stay null.
         */
        public ParamBean(String cityName, List<ReceiverListBean> receiverList, String appointmentDate, int deliveryType, int tradeChannel,
                         int coordinateType,String deliveryShopId,String cityCode,int isUseInsurance,String cargoPrice,String tips) {
            this.cityName = cityName;
            this.receiverList = receiverList;
            this.appointmentDate = appointmentDate;
            this.deliveryType = deliveryType;
            this.tradeChannel = tradeChannel;
            this.coordinateType = coordinateType;
            this.deliveryShopId = deliveryShopId;
            this.cityCode = cityCode;
            this.isUseInsurance = isUseInsurance;
            this.cargoPrice = cargoPrice;
            this.tips = tips;
        }

        /**
         * Same as the 11-parameter constructor plus appointType; passing 1 selects the
         * photo-at-the-door option listed in the field comment.
         */
        public ParamBean(String cityName, List<ReceiverListBean> receiverList, String appointmentDate, int deliveryType,
                         int tradeChannel, int coordinateType, String deliveryShopId, String cityCode, int isUseInsurance,
                         String cargoPrice, String tips,int appointType) {
            this.cityName = cityName;
            this.receiverList = receiverList;
            this.appointmentDate = appointmentDate;
            this.deliveryType = deliveryType;
            this.tradeChannel = tradeChannel;
            this.coordinateType = coordinateType;
            this.deliveryShopId = deliveryShopId;
            this.cityCode = cityCode;
            this.isUseInsurance = isUseInsurance;
            this.cargoPrice = cargoPrice;
            this.tips = tips;
            this.appointType = appointType;
        }

        /**
         * Adds couponId to the 12-parameter form; payPrice and every later field stay null.
         */
        public ParamBean(String cityName, List<ReceiverListBean> receiverList, String appointmentDate, int deliveryType,
                         int tradeChannel, int coordinateType, String deliveryShopId, String cityCode, int isUseInsurance,
                         String cargoPrice, String tips,int appointType,String couponId) {
            this.cityName = cityName;
            this.receiverList = receiverList;
            this.appointmentDate = appointmentDate;
            this.deliveryType = deliveryType;
            this.tradeChannel = tradeChannel;
            this.coordinateType = coordinateType;
            this.deliveryShopId = deliveryShopId;
            this.cityCode = cityCode;
            this.isUseInsurance = isUseInsurance;
            this.cargoPrice = cargoPrice;
            this.tips = tips;
            this.appointType = appointType;
            this.couponId = couponId;
        }

        /**
         * Adds payPrice to the 13-parameter form, stored as text without parsing.
         */
        public ParamBean(String cityName, List<ReceiverListBean> receiverList, String appointmentDate, int deliveryType,
                         int tradeChannel, int coordinateType, String deliveryShopId, String cityCode, int isUseInsurance,
                         String cargoPrice, String tips, int appointType, String couponId, String payPrice) {
            this.cityName = cityName;
            this.receiverList = receiverList;
            this.appointmentDate = appointmentDate;
            this.deliveryType = deliveryType;
            this.tradeChannel = tradeChannel;
            this.coordinateType = coordinateType;
            this.deliveryShopId = deliveryShopId;
            this.cityCode = cityCode;
            this.isUseInsurance = isUseInsurance;
            this.cargoPrice = cargoPrice;
            this.tips = tips;
            this.appointType = appointType;
            this.couponId = couponId;
            this.payPrice = payPrice;
        }

        /**
         * Adds callOrderSortType to the 14-parameter form; passing null leaves it unset, exactly
         * as the shorter constructors do.
         */
        public ParamBean(String cityName, List<ReceiverListBean> receiverList, String appointmentDate, int deliveryType, int tradeChannel,
                         int coordinateType, String deliveryShopId, String cityCode, int isUseInsurance, String cargoPrice, String tips,
                         int appointType, String couponId, String payPrice, Integer callOrderSortType) {
            this.cityName = cityName;
            this.receiverList = receiverList;
            this.appointmentDate = appointmentDate;
            this.deliveryType = deliveryType;
            this.tradeChannel = tradeChannel;
            this.coordinateType = coordinateType;
            this.deliveryShopId = deliveryShopId;
            this.cityCode = cityCode;
            this.isUseInsurance = isUseInsurance;
            this.cargoPrice = cargoPrice;
            this.tips = tips;
            this.appointType = appointType;
            this.couponId = couponId;
            this.payPrice = payPrice;
            this.callOrderSortType = callOrderSortType;
        }


        /**
         * Widest constructor, 18 parameters, and the only one that sets premiumInfoList. It shares
         * its first 17 parameters with the constructor below.
         */
        public ParamBean(String cityName, List<ReceiverListBean> receiverList, String appointmentDate, int deliveryType, int tradeChannel,
                         int coordinateType, String deliveryShopId, String cityCode, int isUseInsurance, String cargoPrice, String tips,
                         int appointType, String couponId, String payPrice, Integer callOrderSortType, String customerRemarks,
                         List<RiderListBean> riderList,List<PremiumInfoListBean> premiumInfoList) {
            this.cityName = cityName;
            this.receiverList = receiverList;
            this.appointmentDate = appointmentDate;
            this.deliveryType = deliveryType;
            this.tradeChannel = tradeChannel;
            this.coordinateType = coordinateType;
            this.deliveryShopId = deliveryShopId;
            this.cityCode = cityCode;
            this.isUseInsurance = isUseInsurance;
            this.cargoPrice = cargoPrice;
            this.tips = tips;
            this.appointType = appointType;
            this.couponId = couponId;
            this.payPrice = payPrice;
            this.callOrderSortType = callOrderSortType;
            this.customerRemarks = customerRemarks;
            this.riderList = riderList;
            this.premiumInfoList = premiumInfoList;
        }

        /**
         * 17 parameters: the same as the 18-parameter form except that premiumInfoList stays null.
         * The two differ only in argument count, so the compiler picks by count; dropping the last
         * list argument silently selects this one.
         */
        public ParamBean(String cityName, List<ReceiverListBean> receiverList, String appointmentDate, int deliveryType,
                         int tradeChannel, int coordinateType, String deliveryShopId, String cityCode, int isUseInsurance,
                         String cargoPrice, String tips, int appointType, String couponId, String payPrice, Integer callOrderSortType,
                         String customerRemarks, List<RiderListBean> riderList) {
            this.cityName = cityName;
            this.receiverList = receiverList;
            this.appointmentDate = appointmentDate;
            this.deliveryType = deliveryType;
            this.tradeChannel = tradeChannel;
            this.coordinateType = coordinateType;
            this.deliveryShopId = deliveryShopId;
            this.cityCode = cityCode;
            this.isUseInsurance = isUseInsurance;
            this.cargoPrice = cargoPrice;
            this.tips = tips;
            this.appointType = appointType;
            this.couponId = couponId;
            this.payPrice = payPrice;
            this.callOrderSortType = callOrderSortType;
            this.customerRemarks = customerRemarks;
            this.riderList = riderList;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public List<ReceiverListBean> getReceiverList() {
            return receiverList;
        }

        /**
         * Stores the given list reference; passing null clears the receivers, and an empty list is
         * stored as empty.
         */
        public void setReceiverList(List<ReceiverListBean> receiverList) {
            this.receiverList = receiverList;
        }

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public int getTradeChannel() {
            return tradeChannel;
        }

        public void setTradeChannel(int tradeChannel) {
            this.tradeChannel = tradeChannel;
        }

        public List<RiderListBean> getRiderList() {
            return riderList;
        }

        /**
         * Stores the reference as given; changes made later to that list by the caller show
         * through getRiderList.
         */
        public void setRiderList(List<RiderListBean> riderList) {
            this.riderList = riderList;
        }

        /**
         * Pairs a delivery code with a rider flag string. The no-arg constructor leaves
         * deliveryCode at 0 and riderFlag null, so such an instance must be filled through the
         * setters.
         */
        public static class RiderListBean {
            /**
             * Shares its name with PremiumInfoListBean.deliveryCode, but nothing in these classes
             * ties a rider entry to a premium entry.
             */
            private int deliveryCode;
            private String riderFlag;

            public RiderListBean() {
            }

            public RiderListBean(int deliveryCode, String riderFlag) {
                this.deliveryCode = deliveryCode;
                this.riderFlag = riderFlag;
            }

            public int getDeliveryCode() {
                return deliveryCode;
            }

            public void setDeliveryCode(int deliveryCode) {
                this.deliveryCode = deliveryCode;
            }

            public String getRiderFlag() {
                return riderFlag;
            }

            public void setRiderFlag(String riderFlag) {
                this.riderFlag = riderFlag;
            }
        }

        /**
         * One delivery destination. Its constructor takes the same eight values as
         * ReceiverListModel, but the types are unrelated, so moving data between them means
         * copying each field.
         */
        public static class ReceiverListBean {

            /**
             * 配送单号
             */
            private String orderNo;
            /**
             * Held apart from toAddressDetail; the constructor takes both strings and never joins
             * them.
             */
            private String toAddress;

            /**
             * 详细地址
             */
            private String toAddressDetail;
            /**
             * 配送目的经度
             */
            private String toLongitude;
            /**
             * 配送目的纬度
             */
            private String toLatitude;
            /**
             * 收货人姓名
             */
            private String toReceiverName;
            /**
             * 收货人手机号码
             */
            private String toMobile;

            /**
             * 物品类型
             * 1-文件,2-蛋糕,3-数码,4-衣物,5-证件,9-其他注:物品类型也可以为汉字
             */
            private int goodType;
            /**
             * 配送物品重量，单位是千克
             */
            private int weight;

            /**
             * orderNo is not a parameter, so it stays null until setOrderNo runs. Coordinates
             * arrive as strings with no numeric range check, and weight is a whole number of
             * kilograms, so a 2.6 kg parcel must be passed as 2 or 3.
             */
            public ReceiverListBean(String toAddress, String toAddressDetail, String toLongitude, String toLatitude, String toReceiverName, String toMobile, int goodType, int weight) {
                this.toAddress = toAddress;
                this.toAddressDetail = toAddressDetail;
                this.toLongitude = toLongitude;
                this.toLatitude = toLatitude;
                this.toReceiverName = toReceiverName;
                this.toMobile = toMobile;
                this.goodType = goodType;
                this.weight = weight;
            }

            public String getOrderNo() {
                return orderNo;
            }

            /**
             * The only way orderNo gets a value, since the constructor does not take it.
             */
            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getToAddress() {
                return toAddress;
            }

            public void setToAddress(String toAddress) {
                this.toAddress = toAddress;
            }

            public String getToAddressDetail() {
                return toAddressDetail;
            }

            public void setToAddressDetail(String toAddressDetail) {
                this.toAddressDetail = toAddressDetail;
            }

            public String getToLongitude() {
                return toLongitude;
            }

            public void setToLongitude(String toLongitude) {
                this.toLongitude = toLongitude;
            }

            public String getToLatitude() {
                return toLatitude;
            }

            public void setToLatitude(String toLatitude) {
                this.toLatitude = toLatitude;
            }

            public String getToReceiverName() {
                return toReceiverName;
            }

            public void setToReceiverName(String toReceiverName) {
                this.toReceiverName = toReceiverName;
            }

            public String getToMobile() {
                return toMobile;
            }

            public void setToMobile(String toMobile) {
                this.toMobile = toMobile;
            }

            public int getGoodType() {
                return goodType;
            }

            public void setGoodType(int goodType) {
                this.goodType = goodType;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }
        }
    }
}
