/*
 * Holds one page of previously used receiver addresses as plain data. total and list are set and
 * read as they stand, with no check that the two agree and no default list. Each ListBean row
 * carries one address with its receiver, phone, coordinates and city.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of the receiver addresses the store has used.
 */
public class ShAddressModel {
    /**
     * Stored as received. Nothing here derives it from list, so it can differ from list.size().
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One receiver address used before.
     */
    public static class ListBean {
        private String id;
        private String toReceiverName;
        private String toMobile;
        private String toAddress;
        private String toAddressDetail;
        /**
         * Longitude and latitude are kept as text. A caller that places the address on a map has
         * to parse both and handle null or non-numeric values.
         */
        private String toLongitude;
        private String toLatitude;
        /**
         * The city name is stored beside the address text, and nothing here keeps the two
         * consistent.
         */
        private String cityName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }
    }
}
