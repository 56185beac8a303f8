package cn.cyvoto.networkrequest.model;

/**
 * One own-capacity (自运力) account of the store, as delivery/supplier/custom/list returns it: the
 * courier platform, its logo and balance, whether it is bound, and the page to open for it.
 */
public class CustomBean {
    /**
     * An Integer, so a missing code stays null instead of 0. Compare with equals, not ==.
     */
    private Integer deliveryCode;
    private String deliveryName;
    private String deliveryIcon;
    /**
     * Shown as received; empty when the platform reports no balance.
     */
    private String balance;
    /**
     * "DISABLE" while the account is not bound.
     */
    private String status;
    /**
     * "N" while the account is not bound.
     */
    private String isBind;
    /**
     * "Y" when the bound account can be topped up.
     */
    private String bindStatus;
    /**
     * 1 for an own-capacity account.
     */
    private Integer deliveryType;
    /**
     * May be null when the account has no page to open.
     */
    private String jumpUrl;

    /**
     * Gson builds through this constructor, so absent fields stay null.
     */
    public CustomBean() {
    }

    public Integer getDeliveryCode() {
        return deliveryCode;
    }

    public void setDeliveryCode(Integer deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getDeliveryIcon() {
        return deliveryIcon;
    }

    public void setDeliveryIcon(String deliveryIcon) {
        this.deliveryIcon = deliveryIcon;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Flags are the text codes "Y" and "N"; compare as strings, and a null means neither.
     */
    public String getIsBind() {
        return isBind;
    }

    public void setIsBind(String isBind) {
        this.isBind = isBind;
    }

    public String getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(String bindStatus) {
        this.bindStatus = bindStatus;
    }

    public Integer getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(Integer deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
