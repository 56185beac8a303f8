package cn.cyvoto.networkrequest.model;

/**
 * One payment method of setting-payment/list, in the order the store pays with them.
 */
public class PayModel {
    private String id;
    private String payName;
    /**
     * 0 while the method still has to be opened (signed); null when it needs no signing.
     */
    private Integer isSignFlag;

    /**
     * Used by the JSON reader.
     */
    public PayModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    /**
     * Compare with equals or after a null check, because unboxing a null flag throws
     * NullPointerException.
     */
    public Integer getIsSignFlag() {
        return isSignFlag;
    }

    public void setIsSignFlag(Integer isSignFlag) {
        this.isSignFlag = isSignFlag;
    }
}
