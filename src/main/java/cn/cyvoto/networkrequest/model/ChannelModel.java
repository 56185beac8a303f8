/*
 * Mutable data holder for one order source: its code, description and logo, totals held as text, a
 * valid-order count and an open flag. It also holds a nested list of the same figures for each
 * store. Getters return the stored references directly, so a caller that changes the returned list
 * changes the model's state.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class ChannelModel {

    private int source;
    private String sourceDesc;
    private String sourceLogo;
    /**
     * Money and ratio figures are kept as Strings, so arithmetic on them needs parsing by the
     * caller.
     */
    private String totalRevenue;
    private int validOrderCount;
    private String avgOrderAmount;
    private String orderCountRatio;
    /**
     * A primitive boolean defaults to false, so a model built without calling setOpen reports
     * closed.
     */
    private boolean open;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    /**
     * Declared after the first accessors but an ordinary field all the same. It stays null until
     * set, so callers must check it before iterating.
     */
    private List<OpenOrderTakeOutStoreCountVOBean> openOrderTakeOutStoreCountVO;

    public String getTotalRevenue() {
        return totalRevenue;
    }

    public void setTotalRevenue(String totalRevenue) {
        this.totalRevenue = totalRevenue;
    }

    public int getValidOrderCount() {
        return validOrderCount;
    }

    public void setValidOrderCount(int validOrderCount) {
        this.validOrderCount = validOrderCount;
    }

    public String getAvgOrderAmount() {
        return avgOrderAmount;
    }

    public void setAvgOrderAmount(String avgOrderAmount) {
        this.avgOrderAmount = avgOrderAmount;
    }

    public String getOrderCountRatio() {
        return orderCountRatio;
    }

    public void setOrderCountRatio(String orderCountRatio) {
        this.orderCountRatio = orderCountRatio;
    }

    public String getSourceLogo() {
        return sourceLogo;
    }

    public void setSourceLogo(String sourceLogo) {
        this.sourceLogo = sourceLogo;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    public List<OpenOrderTakeOutStoreCountVOBean> getOpenOrderTakeOutStoreCountVO() {
        return openOrderTakeOutStoreCountVO;
    }

    /**
     * Stores the list reference as given, without copying, so later changes to the caller's list
     * show up here.
     */
    public void setOpenOrderTakeOutStoreCountVO(List<OpenOrderTakeOutStoreCountVOBean> openOrderTakeOutStoreCountVO) {
        this.openOrderTakeOutStoreCountVO = openOrderTakeOutStoreCountVO;
    }

    /**
     * Static nested class, so instances can be created without a ChannelModel. It repeats the
     * store-level name, revenue, valid-order count and average amount.
     */
    public static class OpenOrderTakeOutStoreCountVOBean {

        private String storeName;
        private String totalRevenue;
        /**
         * validOrderCount is a primitive int defaulting to 0, while the money figures beside it
         * are Strings that stay null until set.
         */
        private int validOrderCount;
        private String avgOrderAmount;

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getTotalRevenue() {
            return totalRevenue;
        }

        public void setTotalRevenue(String totalRevenue) {
            this.totalRevenue = totalRevenue;
        }

        public String getAvgOrderAmount() {
            return avgOrderAmount;
        }

        public void setAvgOrderAmount(String avgOrderAmount) {
            this.avgOrderAmount = avgOrderAmount;
        }

        public int getValidOrderCount() {
            return validOrderCount;
        }

        public void setValidOrderCount(int validOrderCount) {
            this.validOrderCount = validOrderCount;
        }
    }
}
