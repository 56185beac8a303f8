/*
 * Mutable holder for app configuration strings with compiled-in defaults: SharedPreferences file
 * names, app and plan ids, a signature, device info, service base URLs, app name, API version and
 * an invoice URL. Each getter and setter pair reads or replaces one field with no validation or
 * synchronisation, so any value set once is seen by every later reader of the same instance.
 */
package cn.cyvoto.commonbase.base;

public class BaseModel {

    /**
     * Used as a SharedPreferences file name; changing it after data was written points readers at
     * a different, possibly empty, file.
     */
    private String sp_cache = "pos_cache";//默认缓存的SP 文件
    private String sp_lock_cache = "pos_lock_cache";//锁屏缓存SP 文件

    private String appId  = "1";
    private String planId = "1";
    /**
     * The only field without a default, so getAppSign returns null until setAppSign is called.
     */
    private String appSign;

    public String getDEVICE_INFO() {
        return DEVICE_INFO;
    }

    public void setDEVICE_INFO(String DEVICE_INFO) {
        this.DEVICE_INFO = DEVICE_INFO;
    }

    /**
     * Starts non-null, unlike appSign, so callers can concatenate it before it is ever set.
     */
    private String DEVICE_INFO = "";


    public String getSp_cache() {
        return sp_cache;
    }

    public void setSp_cache(String sp_cache) {
        this.sp_cache = sp_cache;
    }

    public String getSp_lock_cache() {
        return sp_lock_cache;
    }

    public void setSp_lock_cache(String sp_lock_cache) {
        this.sp_lock_cache = sp_lock_cache;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getAppSign() {
        return appSign;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    /**
     * URL defaults are fixed at build time; replace them through the setters before any request
     * builds on them.
     */
    private String API_BAIC_NOS_URL = "http://203.0.113.77/";
    private String API_BASE_URL               = "http://203.0.113.11:8083/v1/";

    private String APP_NAME = "";

    private String API_VERSION = "1.0";
    public String getAPI_BAIC_NOS_URL() {
        return API_BAIC_NOS_URL;
    }

    public void setAPI_BAIC_NOS_URL(String API_BAIC_NOS_URL) {
        this.API_BAIC_NOS_URL = API_BAIC_NOS_URL;
    }

    public String getAPI_BASE_URL() {
        return API_BASE_URL;
    }

    public void setAPI_BASE_URL(String API_BASE_URL) {
        this.API_BASE_URL = API_BASE_URL;
    }

    private String INVOICE_URL = "https://testapi.invoice.example/";


    public String getAPI_VERSION() {
        return API_VERSION;
    }

    public void setAPI_VERSION(String API_VERSION) {
        this.API_VERSION = API_VERSION;
    }

    public String getAPP_NAME() {
        return APP_NAME;
    }

    public void setAPP_NAME(String APP_NAME) {
        this.APP_NAME = APP_NAME;
    }

    public String getINVOICE_URL() {
        return INVOICE_URL;
    }

    public void setINVOICE_URL(String INVOICE_URL) {
        this.INVOICE_URL = INVOICE_URL;
    }

}
