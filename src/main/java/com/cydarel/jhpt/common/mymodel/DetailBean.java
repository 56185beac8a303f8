/*
 * Models one stock transfer bill and its line items: bill codes and ids, source and target store
 * ids and names, status, note, counts and audit data, plus a list of ItemParamListBean rows. Every
 * member is a private field with a getter and setter, and nothing here computes totals, converts
 * units or checks that the bill-level counts match the items. Several values arrive as String or
 * Object instead of numbers, so any arithmetic on them needs parsing or a type check by the
 * caller. Fields read null, or 0 for ints, until they are set.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

public class DetailBean {

    /**
     * Bill-level audit count kept as a String, while the item-level auditNum is an int; parse it
     * before comparing it with the sum of the items.
     */
    private String auditNum;
    private String saleUnitAuditNum;
    /**
     * basicCount and unitCount are Strings set independently of itemParamList, so a caller that
     * changes items must update these counts itself if they are shown.
     */
    private String basicCount;
    private String billCode;
    private String billId;
    private String billStatus;
    private String createTime;
    private String inStoreId;
    private String inStoreName;
    private String nickName;
    private String note;
    private String outStoreId;
    private String outStoreName;
    private String unitCount;
    /**
     * auditId, auditName and auditTime are typed as Object, so they can hold any runtime type and
     * stay null until set; callers must check the type before casting.
     */
    private Object auditId;
    private Object auditName;
    private Object auditTime;
    /**
     * The setter stores the caller's list reference as is, so changes made through the getter
     * alter this bill's items in place; it is null until set.
     */
    private List<ItemParamListBean> itemParamList;


    public String getAuditNum() {
        return auditNum;
    }

    public void setAuditNum(String auditNum) {
        this.auditNum = auditNum;
    }

    public String getSaleUnitAuditNum() {
        return saleUnitAuditNum;
    }

    public void setSaleUnitAuditNum(String saleUnitAuditNum) {
        this.saleUnitAuditNum = saleUnitAuditNum;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getOutStoreName() {
        return outStoreName;
    }

    public void setOutStoreName(String outStoreName) {
        this.outStoreName = outStoreName;
    }

    public String getOutStoreId() {
        return outStoreId;
    }

    public void setOutStoreId(String outStoreId) {
        this.outStoreId = outStoreId;
    }

    public String getInStoreName() {
        return inStoreName;
    }

    public void setInStoreName(String inStoreName) {
        this.inStoreName = inStoreName;
    }

    public String getInStoreId() {
        return inStoreId;
    }

    public void setInStoreId(String inStoreId) {
        this.inStoreId = inStoreId;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public Object getAuditId() {
        return auditId;
    }

    public void setAuditId(Object auditId) {
        this.auditId = auditId;
    }

    public Object getAuditName() {
        return auditName;
    }

    public void setAuditName(Object auditName) {
        this.auditName = auditName;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(Object auditTime) {
        this.auditTime = auditTime;
    }

    public String getBasicCount() {
        return basicCount;
    }

    public void setBasicCount(String basicCount) {
        this.basicCount = basicCount;
    }


    public String getUnitCount() {
        return unitCount;
    }

    public void setUnitCount(String unitCount) {
        this.unitCount = unitCount;
    }

    /**
     * Returns the stored reference, which may be null, not an empty list.
     */
    public List<ItemParamListBean> getItemParamList() {
        return itemParamList;
    }

    public void setItemParamList(List<ItemParamListBean> itemParamList) {
        this.itemParamList = itemParamList;
    }

    /**
     * Static nested row type, so rows can be built without an outer DetailBean; each row describes
     * one product SKU on the bill.
     */
    public static class ItemParamListBean {

        /**
         * applyNum, auditNum and actualNum are primitive ints, so a count that was never set reads
         * 0, the same as an explicit zero.
         */
        private int applyNum;
        private int auditNum;
        /**
         * Price, stock and sales-unit values typed as Object here may hold any runtime type, or
         * null when unset; unitPrice and totalPrice are Strings instead.
         */
        private Object batchCostPrice;
        private String brandName;
        /**
         * Boxed Integer, so null can mean no conversion rule is set, while 0 is a separate value;
         * unboxing null throws NullPointerException.
         */
        private Integer convertRules;
        private String id;
        /**
         * Flag held as a String rather than a boolean, so callers compare its text instead of
         * testing it directly.
         */
        private String isEnableSn;
        private Object note;
        private String payment;
        private String productId;
        private String productName;
        private String productPicture;
        private Object salesBatchCostPrice;
        private Object salesUnit;
        private Object saleUnitActualInNum;
        private int salesUnitNum;
        private Object salesUnitPrice;
        private Object salesUnitStock;
        private String skuCode;
        private String skuId;
        private String specData;
        private String status;
        private Object stock;
        /**
         * Stored as text and never derived here from unitPrice and a quantity; a caller that
         * changes either must update this itself.
         */
        private String totalPrice;
        private String unit;
        private String unitPrice;
        /**
         * Another String flag; this class never links it to salesUnit or convertRules.
         */
        private String isMultipleUnit;
        private int actualNum;
        /**
         * Primitive int at item level, whereas the bill-level saleUnitAuditNum is a String.
         */
        private int saleUnitAuditNum;

        public String getIsMultipleUnit() {
            return isMultipleUnit;
        }

        public void setIsMultipleUnit(String isMultipleUnit) {
            this.isMultipleUnit = isMultipleUnit;
        }

        /**
         * May return null; assign it to an int only after a null check.
         */
        public Integer getConvertRules() {
            return convertRules;
        }

        public void setConvertRules(Integer convertRules) {
            this.convertRules = convertRules;
        }

        public int getAuditNum() {
            return auditNum;
        }

        public void setAuditNum(int auditNum) {
            this.auditNum = auditNum;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSkuId() {
            return skuId;
        }

        public void setSkuId(String skuId) {
            this.skuId = skuId;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public String getIsEnableSn() {
            return isEnableSn;
        }

        public void setIsEnableSn(String isEnableSn) {
            this.isEnableSn = isEnableSn;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getProductPicture() {
            return productPicture;
        }

        public void setProductPicture(String productPicture) {
            this.productPicture = productPicture;
        }

        public String getSpecData() {
            return specData;
        }

        public void setSpecData(String specData) {
            this.specData = specData;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getApplyNum() {
            return applyNum;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public int getActualNum() {
            return actualNum;
        }

        public void setActualNum(int actualNum) {
            this.actualNum = actualNum;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Returns Object, unlike the bill-level note, which is a String.
         */
        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public int getSalesUnitNum() {
            return salesUnitNum;
        }

        public void setSalesUnitNum(int salesUnitNum) {
            this.salesUnitNum = salesUnitNum;
        }

        public int getSaleUnitAuditNum() {
            return saleUnitAuditNum;
        }

        public void setSaleUnitAuditNum(int saleUnitAuditNum) {
            this.saleUnitAuditNum = saleUnitAuditNum;
        }

        /**
         * Returns whatever object was stored, possibly null; nothing here relates it to
         * salesUnitNum or saleUnitAuditNum.
         */
        public Object getSaleUnitActualInNum() {
            return saleUnitActualInNum;
        }

        public void setSaleUnitActualInNum(Object saleUnitActualInNum) {
            this.saleUnitActualInNum = saleUnitActualInNum;
        }

        public Object getSalesUnit() {
            return salesUnit;
        }

        public void setSalesUnit(Object salesUnit) {
            this.salesUnit = salesUnit;
        }

        public Object getSalesUnitPrice() {
            return salesUnitPrice;
        }

        public void setSalesUnitPrice(Object salesUnitPrice) {
            this.salesUnitPrice = salesUnitPrice;
        }

        public Object getBatchCostPrice() {
            return batchCostPrice;
        }

        public void setBatchCostPrice(Object batchCostPrice) {
            this.batchCostPrice = batchCostPrice;
        }

        public Object getSalesBatchCostPrice() {
            return salesBatchCostPrice;
        }

        public void setSalesBatchCostPrice(Object salesBatchCostPrice) {
            this.salesBatchCostPrice = salesBatchCostPrice;
        }

        /**
         * Object-typed and possibly null; callers needing a number must check the type and convert
         * it themselves.
         */
        public Object getStock() {
            return stock;
        }

        public void setStock(Object stock) {
            this.stock = stock;
        }

        public Object getSalesUnitStock() {
            return salesUnitStock;
        }

        public void setSalesUnitStock(Object salesUnitStock) {
            this.salesUnitStock = salesUnitStock;
        }
    }
}
