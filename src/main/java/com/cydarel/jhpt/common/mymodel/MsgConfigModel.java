/*
 * Holds one message-notification setting as a mutable bean: a config key, a notice type and its
 * group type, a display title and subtitle, and an on/off flag. There is no explicit constructor,
 * so every string starts null and the flag starts 0 until a setter runs.
 */
package com.cydarel.jhpt.common.mymodel;

public class MsgConfigModel {

    /**
     * 合集消息类型
     */
    private String allNoticeType;
    /**
     * 消息配置开关状态 0关闭 1开启
     */
    private int configFlag;
    /**
     * 配置主键
     */
    private String configKey;
    /**
     * 消息类型id
     */
    private String noticeType;
    /**
     * 消息类型具体描述
     */
    private String subTitle;
    /***
     * 消息标题
     */
    private String title;



    public String getAllNoticeType() {
        return allNoticeType;
    }

    public void setAllNoticeType(String allNoticeType) {
        this.allNoticeType = allNoticeType;
    }

    public int getConfigFlag() {
        return configFlag;
    }

    /**
     * Any int is stored without a check; per the field comment only 0 (off) and 1 (on) have a
     * meaning, and a new instance reads as 0, off.
     */
    public void setConfigFlag(int configFlag) {
        this.configFlag = configFlag;
    }

    public String getConfigKey() {
        return configKey;
    }

    public void setConfigKey(String configKey) {
        this.configKey = configKey;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
