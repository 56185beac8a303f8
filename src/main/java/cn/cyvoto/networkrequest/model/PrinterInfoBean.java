/*
 * Describes a printer tied to a store and tenant: brand, alias, code, key, specification fields,
 * and default and bind flags. Values pass unchanged through getters and setters, and only the
 * implicit no-argument constructor exists, so fields start null or 0.
 */
package cn.cyvoto.networkrequest.model;

public class PrinterInfoBean {

    private String tenantId;
    private String storeId;
    /**
     * printerBrandId is an int, so an unset brand reads 0 and looks the same as a real id of 0.
     */
    private int printerBrandId;
    private String printerBrandName;
    /**
     * brandLogo and printerBrandName are separate from printerBrandId and are not looked up from
     * it, so changing the id leaves them as they were.
     */
    private String brandLogo;
    private String printerAlias;
    private String printerCode;
    /**
     * printerKey, printerNum, printerSpecifications, printerVolume and printerTemplate are Object,
     * so any type can be stored and readers must check the runtime type before casting.
     */
    private Object printerKey;
    /**
     * isDefault and isBind are int flags rather than booleans; both read 0 until set, and the
     * setters accept any int without limiting it to a fixed set of values.
     */
    private int isDefault;
    private Object printerNum;
    private Object printerSpecifications;
    private Object printerVolume;
    private Object printerTemplate;
    private int isBind;

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public int getPrinterBrandId() {
        return printerBrandId;
    }

    public void setPrinterBrandId(int printerBrandId) {
        this.printerBrandId = printerBrandId;
    }

    public String getPrinterBrandName() {
        return printerBrandName;
    }

    public void setPrinterBrandName(String printerBrandName) {
        this.printerBrandName = printerBrandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getPrinterAlias() {
        return printerAlias;
    }

    public void setPrinterAlias(String printerAlias) {
        this.printerAlias = printerAlias;
    }

    public String getPrinterCode() {
        return printerCode;
    }

    public void setPrinterCode(String printerCode) {
        this.printerCode = printerCode;
    }

    public Object getPrinterKey() {
        return printerKey;
    }

    public void setPrinterKey(Object printerKey) {
        this.printerKey = printerKey;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public Object getPrinterNum() {
        return printerNum;
    }

    public void setPrinterNum(Object printerNum) {
        this.printerNum = printerNum;
    }

    public Object getPrinterSpecifications() {
        return printerSpecifications;
    }

    public void setPrinterSpecifications(Object printerSpecifications) {
        this.printerSpecifications = printerSpecifications;
    }

    public Object getPrinterVolume() {
        return printerVolume;
    }

    public void setPrinterVolume(Object printerVolume) {
        this.printerVolume = printerVolume;
    }

    public Object getPrinterTemplate() {
        return printerTemplate;
    }

    public void setPrinterTemplate(Object printerTemplate) {
        this.printerTemplate = printerTemplate;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }
}
