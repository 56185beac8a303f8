/*
 * Holds a delivery-call setup as plain mutable state: top-level level, call time, tip and remark
 * values, plus a list of per-channel DataBean entries. Each field is reached only through a getter
 * and setter pair that stores or returns the value unchanged, with no checks, copying or derived
 * values. DataBean repeats remark, levelType, levelTypeDesc, callTime and tip, and nothing links
 * the two copies, so a caller that changes one must set the other itself if both are read.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class DeliveryGetBean {

    private String remark;
    /**
     * Primitive int fields such as levelType and callTime read 0 until set, so 0 cannot be told
     * apart from a missing value; the String fields read null instead.
     */
    private int levelType;
    private String levelTypeDesc;
    private int callTime;
    private String tip;
    /**
     * Per-channel entries; null until a constructor or setData supplies a list.
     */
    private List<DataBean> data;

    public DeliveryGetBean() {
    }

    /**
     * Stores each argument as given, including null strings and a null or empty list; the list is
     * kept by reference, not copied.
     */
    public DeliveryGetBean(String remark, int levelType, String levelTypeDesc, int callTime, String tip, List<DataBean> data) {
        this.remark = remark;
        this.levelType = levelType;
        this.levelTypeDesc = levelTypeDesc;
        this.callTime = callTime;
        this.tip = tip;
        this.data = data;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getLevelType() {
        return levelType;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public String getLevelTypeDesc() {
        return levelTypeDesc;
    }

    public void setLevelTypeDesc(String levelTypeDesc) {
        this.levelTypeDesc = levelTypeDesc;
    }

    public int getCallTime() {
        return callTime;
    }

    public void setCallTime(int callTime) {
        this.callTime = callTime;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    /**
     * Returns the stored list itself, so edits made through it are seen by this bean and by every
     * other holder of that list.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One channel entry; static, so it is built without an outer DeliveryGetBean and holds no link
     * back to the list that contains it.
     */
    public static class DataBean {

        private String id;
        private String deliverySettingId;
        /**
         * deliveryCode, callType, callLevel, callStatus, callTime and levelType are ints reading 0
         * until set; callTypeDesc and levelTypeDesc are separate fields and are not derived from
         * their codes.
         */
        private int deliveryCode;
        private String deliveryIcon;
        private String deliveryChannelName;
        private int callType;
        private String callTypeDesc;
        private int callLevel;
        private String remark;
        private int callStatus;
        private int callTime;
        private int levelType;
        private String levelTypeDesc;
        private String tip;
        private String deliveryExplain;

        public DataBean() {
        }

        /**
         * Fills only the channel name and call level; for example new DataBean("x", 2) leaves
         * deliveryCode 0 and deliveryIcon null.
         */
        public DataBean(String deliveryChannelName, int callLevel) {
            this.deliveryChannelName = deliveryChannelName;
            this.callLevel = callLevel;
        }

        /**
         * Adds the code and icon to the two-argument form; id, deliverySettingId, remark, tip and
         * the remaining ints are still null or 0.
         */
        public DataBean(int deliveryCode, String deliveryChannelName, String deliveryIcon, int callLevel) {
            this.deliveryCode = deliveryCode;
            this.deliveryChannelName = deliveryChannelName;
            this.deliveryIcon = deliveryIcon;
            this.callLevel = callLevel;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDeliverySettingId() {
            return deliverySettingId;
        }

        public void setDeliverySettingId(String deliverySettingId) {
            this.deliverySettingId = deliverySettingId;
        }

        public int getCallType() {
            return callType;
        }

        public void setCallType(int callType) {
            this.callType = callType;
        }

        public String getCallTypeDesc() {
            return callTypeDesc;
        }

        public void setCallTypeDesc(String callTypeDesc) {
            this.callTypeDesc = callTypeDesc;
        }

        public int getCallLevel() {
            return callLevel;
        }

        public void setCallLevel(int callLevel) {
            this.callLevel = callLevel;
        }

        public int getCallTime() {
            return callTime;
        }

        public void setCallTime(int callTime) {
            this.callTime = callTime;
        }

        public int getDeliveryCode() {
            return deliveryCode;
        }

        public void setDeliveryCode(int deliveryCode) {
            this.deliveryCode = deliveryCode;
        }

        public int getCallStatus() {
            return callStatus;
        }

        public void setCallStatus(int callStatus) {
            this.callStatus = callStatus;
        }

        public int getLevelType() {
            return levelType;
        }

        public void setLevelType(int levelType) {
            this.levelType = levelType;
        }

        public String getLevelTypeDesc() {
            return levelTypeDesc;
        }

        public void setLevelTypeDesc(String levelTypeDesc) {
            this.levelTypeDesc = levelTypeDesc;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getDeliveryChannelName() {
            return deliveryChannelName;
        }

        public void setDeliveryChannelName(String deliveryChannelName) {
            this.deliveryChannelName = deliveryChannelName;
        }

        public String getDeliveryIcon() {
            return deliveryIcon;
        }

        public void setDeliveryIcon(String deliveryIcon) {
            this.deliveryIcon = deliveryIcon;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDeliveryExplain() {
            return deliveryExplain;
        }

        public void setDeliveryExplain(String deliveryExplain) {
            this.deliveryExplain = deliveryExplain;
        }
    }
}
