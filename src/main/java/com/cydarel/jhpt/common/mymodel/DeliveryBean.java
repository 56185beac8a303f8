/*
 * Carries one store's delivery settings: identifiers, create and update times kept as strings,
 * integer auto-call options, and a list of supplier entries held in the nested
 * DeliverySuppliersBean. Every member is a private field with a matching getter and setter, so a
 * caller fills the object through setters and reads the same values back unchanged. No method
 * computes, converts or validates anything. The int fields read 0 and the object fields read null
 * until they are set.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

public class DeliveryBean {

    private String id;
    private String storeId;
    private String createTime;
    private String updateTime;
    /**
     * Stored as a primitive int, so a value that was never set reads 0 and cannot be told apart
     * from an explicit 0; the same holds for the other int settings below.
     */
    private int autoCall;
    private int dueAutoCall;
    private int autoCallType;
    /**
     * Text kept beside autoCallType; nothing here keeps the two in step, so a caller that changes
     * one must update the other itself.
     */
    private String autoCallTypeDesc;
    private int autoSendLeadTime;
    private int autoResend;
    private int callIntervalSecond;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * edits made through either are seen by every holder of this bean; it is null until set.
     */
    private List<DeliverySuppliersBean> deliverySuppliers;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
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

    public int getAutoCall() {
        return autoCall;
    }

    public void setAutoCall(int autoCall) {
        this.autoCall = autoCall;
    }

    public int getDueAutoCall() {
        return dueAutoCall;
    }

    public void setDueAutoCall(int dueAutoCall) {
        this.dueAutoCall = dueAutoCall;
    }

    public int getAutoCallType() {
        return autoCallType;
    }

    public void setAutoCallType(int autoCallType) {
        this.autoCallType = autoCallType;
    }

    public String getAutoCallTypeDesc() {
        return autoCallTypeDesc;
    }

    public void setAutoCallTypeDesc(String autoCallTypeDesc) {
        this.autoCallTypeDesc = autoCallTypeDesc;
    }

    public int getAutoSendLeadTime() {
        return autoSendLeadTime;
    }

    public void setAutoSendLeadTime(int autoSendLeadTime) {
        this.autoSendLeadTime = autoSendLeadTime;
    }

    public int getAutoResend() {
        return autoResend;
    }

    public void setAutoResend(int autoResend) {
        this.autoResend = autoResend;
    }

    public int getCallIntervalSecond() {
        return callIntervalSecond;
    }

    public void setCallIntervalSecond(int callIntervalSecond) {
        this.callIntervalSecond = callIntervalSecond;
    }

    /**
     * May return null when no list was ever set, so callers must check before iterating.
     */
    public List<DeliverySuppliersBean> getDeliverySuppliers() {
        return deliverySuppliers;
    }

    public void setDeliverySuppliers(List<DeliverySuppliersBean> deliverySuppliers) {
        this.deliverySuppliers = deliverySuppliers;
    }

    /**
     * Static nested class, so entries can be created without an outer DeliveryBean instance; each
     * entry describes one supplier in the deliverySuppliers list.
     */
    public static class DeliverySuppliersBean {

        /**
         * Typed as Object, so callers must check the runtime type before using it; it stays null
         * until setId is called.
         */
        private Object id;
        private int settingId;
        private int deliveryCode;
        /**
         * Plain int that this class never uses to order deliverySuppliers; any sorting by this
         * value has to happen in the caller.
         */
        private int sort;
        private String deliveryName;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public int getSettingId() {
            return settingId;
        }

        public void setSettingId(int settingId) {
            this.settingId = settingId;
        }

        public int getDeliveryCode() {
            return deliveryCode;
        }

        public void setDeliveryCode(int deliveryCode) {
            this.deliveryCode = deliveryCode;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getDeliveryName() {
            return deliveryName;
        }

        public void setDeliveryName(String deliveryName) {
            this.deliveryName = deliveryName;
        }
    }
}
