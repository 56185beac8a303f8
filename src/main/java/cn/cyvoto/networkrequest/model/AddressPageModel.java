package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * One page of the shop's sending addresses, read with Gson. list is null when the answer has none.
 */
public class AddressPageModel {

    /**
     * Check for null before iterating; an answer without addresses leaves this null, not empty.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One sending address of a shop. Longitude and latitude come as text. The two-argument
     * constructor makes the "all shops" entry of a shop filter, whose id is null.
     */
    public static class ListBean {

        private String id;
        private String shopId;
        private String shopName;
        private String contactName;
        private String contactPhone;
        private String shopAddress;
        private String shopAddressDetail;
        /**
         * Coordinates are text, e.g. "120.15", and must be parsed before any use as numbers.
         */
        private String shopLng;
        private String shopLat;
        private String cityName;

        /**
         * Gson builds through this constructor, so fields absent from the answer stay null.
         */
        public ListBean() {
        }

        /**
         * Only id and name are set; a null id stands for no shop filter.
         */
        public ListBean(String id, String shopName) {
            this.id = id;
            this.shopName = shopName;
        }

        public String getId() {
            return id;
        }

        public String getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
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
}
