package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * The store's record (store information), read with Gson. All values are text; the longitude and
 * latitude too. storeDefAttachmentVo lists the photo slots the store form shows and sends.
 */
public class StoreInfoModel {

    /**
     * Gson writes these fields directly, so they need no setters. Any field the server leaves out
     * stays null.
     */
    private String storeName;
    private String contactPhone;
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String district;
    private String address;
    private String addressDetail;
    /**
     * Longitude and latitude are text and may be null. Parse them before any use as numbers.
     */
    private String longitude;
    private String latitude;
    private String industry;
    private String industryType;
    private String industryTypeName;
    private String storePhoto;
    private String businessLicense;
    private String foodLicense;
    private String mainStaffName;
    private String idCard;
    private String creditCode;
    /**
     * Null when the record has no attachment block, so check it before reading its slots.
     */
    private StoreDefAttachmentVoBean storeDefAttachmentVo;

    public String getStoreName() {
        return storeName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getIndustry() {
        return industry;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getIndustryTypeName() {
        return industryTypeName;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getFoodLicense() {
        return foodLicense;
    }

    public String getMainStaffName() {
        return mainStaffName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public StoreDefAttachmentVoBean getStoreDefAttachmentVo() {
        return storeDefAttachmentVo;
    }

    /**
     * The photo slots of the store form: a heading and one entry per slot.
     */
    public static class StoreDefAttachmentVoBean {

        private String title;
        /**
         * Slots in the order the JSON array lists them. Null if the server sends none.
         */
        private List<InfoListBean> infoList;

        public String getTitle() {
            return title;
        }

        public List<InfoListBean> getInfoList() {
            return infoList;
        }

        /**
         * One photo slot: fieldName is the request field its picture goes out under, imgDesc its
         * caption, defUrl the sample shown while realUrl (the uploaded picture) is empty.
         */
        public static class InfoListBean {

            private String fieldName;
            private String imgDesc;
            private String defUrl;
            private String realUrl;

            public String getFieldName() {
                return fieldName;
            }

            public String getImgDesc() {
                return imgDesc;
            }

            public String getDefUrl() {
                return defUrl;
            }

            public String getRealUrl() {
                return realUrl;
            }

            /**
             * realUrl is the only value with a setter, so an uploaded picture's url can be
             * recorded in its slot. Once it is set, it is shown instead of defUrl.
             */
            public void setRealUrl(String realUrl) {
                this.realUrl = realUrl;
            }
        }
    }
}
