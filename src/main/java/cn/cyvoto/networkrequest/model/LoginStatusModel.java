/*
 * Holds an application and tenant profile: contact details, per-platform version, download and
 * force fields, a logo, third-party key values, status and audit fields. Each value passes through
 * an unchecked getter and setter, and only the implicit no-argument constructor exists, so every
 * field starts null until a setter fills it.
 */
package cn.cyvoto.networkrequest.model;

public class LoginStatusModel {

    /**
     * Contact values are plain strings; no format check is made on the phone or any other field.
     */
    private String wx;
    private String phone;
    private String id;
    private String tenantId;
    private String appName;
    private String appTelephone;
    private String appWechat;
    /**
     * appAndVersion is a String while appAndUrl, appIosVersion and appIosUrl are Object, so code
     * reading those three must check the runtime type before casting.
     */
    private String appAndVersion;
    private Object appAndUrl;
    private Object appIosVersion;
    private Object appIosUrl;
    /**
     * The force fields hold text rather than a boolean, so any test of them compares strings, and
     * a null value must be handled before calling methods on it.
     */
    private String appIosForce;
    /**
     * status and isDes are also strings, not enums or booleans; nothing here limits which values
     * they take.
     */
    private String status;
    private String appLogo;
    /**
     * Key and secret values are kept as ordinary strings in this object and returned unchanged to
     * any caller of the getters.
     */
    private String appJiguangKey;
    private String appJiguangSecret;
    private String meiqiaId;
    private String meiqiaKey;
    private String isDes;
    /**
     * Timestamps are stored as raw strings with no parsing, so ordering or date arithmetic needs a
     * parse step by the caller.
     */
    private String createTime;
    private String updateTime;
    /**
     * Creator and updater are Object, so any value type can be stored and callers must cast.
     */
    private Object createUser;
    private Object updateUser;
    private String appAndForce;

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppTelephone() {
        return appTelephone;
    }

    public void setAppTelephone(String appTelephone) {
        this.appTelephone = appTelephone;
    }

    public String getAppWechat() {
        return appWechat;
    }

    public void setAppWechat(String appWechat) {
        this.appWechat = appWechat;
    }

    public String getAppAndVersion() {
        return appAndVersion;
    }

    public void setAppAndVersion(String appAndVersion) {
        this.appAndVersion = appAndVersion;
    }

    public Object getAppAndUrl() {
        return appAndUrl;
    }

    public void setAppAndUrl(Object appAndUrl) {
        this.appAndUrl = appAndUrl;
    }

    public Object getAppIosVersion() {
        return appIosVersion;
    }

    public void setAppIosVersion(Object appIosVersion) {
        this.appIosVersion = appIosVersion;
    }

    public Object getAppIosUrl() {
        return appIosUrl;
    }

    public void setAppIosUrl(Object appIosUrl) {
        this.appIosUrl = appIosUrl;
    }

    public String getAppIosForce() {
        return appIosForce;
    }

    public void setAppIosForce(String appIosForce) {
        this.appIosForce = appIosForce;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAppLogo() {
        return appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppJiguangKey() {
        return appJiguangKey;
    }

    public void setAppJiguangKey(String appJiguangKey) {
        this.appJiguangKey = appJiguangKey;
    }

    public String getAppJiguangSecret() {
        return appJiguangSecret;
    }

    public void setAppJiguangSecret(String appJiguangSecret) {
        this.appJiguangSecret = appJiguangSecret;
    }

    public String getMeiqiaId() {
        return meiqiaId;
    }

    public void setMeiqiaId(String meiqiaId) {
        this.meiqiaId = meiqiaId;
    }

    public String getMeiqiaKey() {
        return meiqiaKey;
    }

    public void setMeiqiaKey(String meiqiaKey) {
        this.meiqiaKey = meiqiaKey;
    }

    public String getIsDes() {
        return isDes;
    }

    public void setIsDes(String isDes) {
        this.isDes = isDes;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Object getCreateUser() {
        return createUser;
    }

    public void setCreateUser(Object createUser) {
        this.createUser = createUser;
    }

    public Object getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(Object updateUser) {
        this.updateUser = updateUser;
    }

    public String getAppAndForce() {
        return appAndForce;
    }

    public void setAppAndForce(String appAndForce) {
        this.appAndForce = appAndForce;
    }
}
