package com.cydarel.jhpt.common.mymodel;

/**
 * One step of a delivery's status log: what happened, when, and the reason if any.
 */
public class DeliverySatusModel {
    private String statusDesc;
    /**
     * Kept as the given text and not parsed here.
     */
    private String createTime;
    /**
     * Null for steps that carry no reason, so check it before showing it.
     */
    private String reason;

    public String getStatusDesc() {
        return statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
