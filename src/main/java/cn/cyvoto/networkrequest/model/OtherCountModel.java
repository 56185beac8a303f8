package cn.cyvoto.networkrequest.model;

/**
 * One row of the distance, time-slot or price-range analysis (othercount), read with fastjson.
 * Only the field of the analysis asked for is filled: distance, time or price.
 */
public class OtherCountModel {

    /**
     * The count and ratio are text as sent and must be parsed before use.
     */
    private String orderNum;
    private String orderCountRatio;
    /**
     * Whichever two of these the analysis did not ask for stay null.
     */
    private String distance;
    private String time;
    private String price;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderCountRatio() {
        return orderCountRatio;
    }

    public void setOrderCountRatio(String orderCountRatio) {
        this.orderCountRatio = orderCountRatio;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
