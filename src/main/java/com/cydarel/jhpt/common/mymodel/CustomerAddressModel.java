/*
 * Holds one stored address of a customer as eight strings with plain getters and setters; no
 * setter checks or converts its value, and unset properties stay null.
 */
package com.cydarel.jhpt.common.mymodel;

/**
 * An address of a member customer, looked up by the customer's phone.
 */
public class CustomerAddressModel {
    private String id;
    private String name;
    /**
     * phone is text, so its format is kept exactly as given.
     */
    private String phone;
    private String address;
    private String addressDetail;
    /**
     * Longitude and latitude are strings, so any map or distance use must parse them first and
     * handle a null.
     */
    private String lng;
    private String lat;
    private String cityName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
