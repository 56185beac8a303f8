/*
 * Mutable data holder for one printer record. It covers the record's id and tenant id, brand id,
 * name and logo, alias, code and key, status, count, specifications, volume, template and bound
 * store id, plus two list fields typed as Object. Accessors read and write the fields directly,
 * with no checks or conversion.
 */
package cn.cyvoto.networkrequest.model;

public class BindInfobean {

    private String id;
    private String tenantId;
    /**
     * The int fields, printerBrandId, printerStatus, printerNum, printerSpecifications and
     * printerVolume, default to 0 when never set. A 0 cannot be told apart from a missing value.
     */
    private int printerBrandId;
    private String printerBrandName;
    private String printerAlias;
    private String printerCode;
    private String printerKey;
    private int printerStatus;
    /**
     * Object-typed fields keep whatever value was assigned, so callers must check the runtime type
     * before casting.
     */
    private Object printerRemark;
    private int printerNum;
    private int printerSpecifications;
    private int printerVolume;
    private String printerTemplate;
    private String bindStoreId;
    /**
     * storeVOList and templateVOList are declared as Object, not as typed lists, so element access
     * needs a cast after a type check.
     */
    private Object storeVOList;
    private Object templateVOList;
    private String brandLogo;
    /**
     * isSecret is a boxed Integer and stays null until set. Unboxing it without a null check
     * throws NullPointerException.
     */
    private Integer isSecret;
    /**
     * keySeparator is stored as given; nothing in this class splits printerKey with it.
     */
    private String keySeparator;

    public String getKeySeparator() {
        return keySeparator;
    }

    public void setKeySeparator(String keySeparator) {
        this.keySeparator = keySeparator;
    }

    public Integer getIsSecret() {
        return isSecret;
    }

    public void setIsSecret(Integer isSecret) {
        this.isSecret = isSecret;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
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

    public String getPrinterKey() {
        return printerKey;
    }

    public void setPrinterKey(String printerKey) {
        this.printerKey = printerKey;
    }

    public int getPrinterStatus() {
        return printerStatus;
    }

    public void setPrinterStatus(int printerStatus) {
        this.printerStatus = printerStatus;
    }

    public Object getPrinterRemark() {
        return printerRemark;
    }

    public void setPrinterRemark(Object printerRemark) {
        this.printerRemark = printerRemark;
    }

    public int getPrinterNum() {
        return printerNum;
    }

    public void setPrinterNum(int printerNum) {
        this.printerNum = printerNum;
    }

    public int getPrinterSpecifications() {
        return printerSpecifications;
    }

    public void setPrinterSpecifications(int printerSpecifications) {
        this.printerSpecifications = printerSpecifications;
    }

    public int getPrinterVolume() {
        return printerVolume;
    }

    public void setPrinterVolume(int printerVolume) {
        this.printerVolume = printerVolume;
    }

    public String getPrinterTemplate() {
        return printerTemplate;
    }

    public void setPrinterTemplate(String printerTemplate) {
        this.printerTemplate = printerTemplate;
    }

    public String getBindStoreId() {
        return bindStoreId;
    }

    public void setBindStoreId(String bindStoreId) {
        this.bindStoreId = bindStoreId;
    }

    public Object getStoreVOList() {
        return storeVOList;
    }

    public void setStoreVOList(Object storeVOList) {
        this.storeVOList = storeVOList;
    }

    public Object getTemplateVOList() {
        return templateVOList;
    }

    public void setTemplateVOList(Object templateVOList) {
        this.templateVOList = templateVOList;
    }
}
