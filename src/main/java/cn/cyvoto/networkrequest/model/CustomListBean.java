/*
 * Mutable data holder for a call time, a level type, a tip and a list of integer codes.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class CustomListBean {
    /**
     * callTime and levelType are primitive ints that default to 0 when the empty constructor is
     * used.
     */
    private int callTime;
    private int levelType;
    private String tip;
    /**
     * The list is stored and returned by reference, so it is null until set, and outside changes
     * to it are visible here.
     */
    private List<Integer> deliveryCodeList;

    /**
     * Assigns all four fields directly; the list argument is kept as the same object, not copied.
     */
    public CustomListBean(int callTime, int levelType, String tip, List<Integer> deliveryCodeList) {
        this.callTime = callTime;
        this.levelType = levelType;
        this.tip = tip;
        this.deliveryCodeList = deliveryCodeList;
    }

    /**
     * Leaves the ints at 0 and tip and deliveryCodeList at null, for filling through setters.
     */
    public CustomListBean() {
    }

    public int getCallTime() {
        return callTime;
    }

    public void setCallTime(int callTime) {
        this.callTime = callTime;
    }

    public int getLevelType() {
        return levelType;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public List<Integer> getDeliveryCodeList() {
        return deliveryCodeList;
    }

    public void setDeliveryCodeList(List<Integer> deliveryCodeList) {
        this.deliveryCodeList = deliveryCodeList;
    }
}
