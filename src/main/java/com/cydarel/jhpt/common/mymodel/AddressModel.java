/*
 * Holds the eight text properties of one sending address, each behind a getter and setter that
 * store and return the value unchanged; nothing here checks, trims or combines them, so any
 * property the input leaves out stays null.
 */
package com.cydarel.jhpt.common.mymodel;

/**
 * One sending address of a shop, as the address list gives it. Read with fastjson, so every
 * property has a setter.
 */
public class AddressModel {

    /**
     * id and shopId are two independent strings, and neither setter reads or changes the other.
     */
    private String id;
    private String shopId;
    private String shopName;
    /**
     * The address and its detail line are stored apart, so a screen that shows one line must join
     * them itself.
     */
    private String shopAddress;
    private String shopAddressDetail;
    /**
     * The phone is kept as text, so leading zeros and separators survive as given.
     */
    private String contactName;
    private String contactPhone;
    private String cityName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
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

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
