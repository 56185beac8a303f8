/*
 * Holds one signed-in device as plain data, with every field set and read as it stands. loginTime
 * stays text in whatever form the list gives it.
 */
package com.cydarel.jhpt.common.mymodel;

/**
 * One device the account is signed in on, as the login-device list gives it.
 */
public class UserLoginDeviceListBean {
    private String id;
    private String deviceType;
    /**
     * Type, model and app version are free text, as given. Nothing here validates or combines
     * them.
     */
    private String deviceModel;
    private String appVersion;
    private String loginTime;
    /**
     * A primitive boolean, so it is false unless set to true and is never null.
     */
    private boolean currentDevice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public boolean isCurrentDevice() {
        return currentDevice;
    }

    public void setCurrentDevice(boolean currentDevice) {
        this.currentDevice = currentDevice;
    }
}
