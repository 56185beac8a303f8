/*
 * Holds one page of wallet transactions as plain data. The page has only list, with no total or
 * page count, so a caller paging through it can only judge the end by how many rows come back.
 * Each row keeps its amount as text and its direction in type, so showing or summing amounts means
 * parsing amt and applying type.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of wallet transactions (wallet/trading/list).
 */
public class TradingModel {
    private List<ListBean> list;

    /**
     * Returns the stored list itself, or null when none was set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One transaction. type 1 is money in, type 2 money out; amt is the amount in yuan.
     */
    public static class ListBean {
        private String tradeTypeDesc;
        private String createTime;
        /**
         * Kept as text, as given, so it must be parsed before any arithmetic and may be null.
         */
        private String amt;
        private int type;
        /**
         * Both order numbers are kept as text, as given. Nothing here requires either to be
         * present.
         */
        private String openOrderNo;
        private String sourceOrderNo;
        private String operateStoreName;

        public String getTradeTypeDesc() {
            return tradeTypeDesc;
        }

        public void setTradeTypeDesc(String tradeTypeDesc) {
            this.tradeTypeDesc = tradeTypeDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAmt() {
            return amt;
        }

        public void setAmt(String amt) {
            this.amt = amt;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOpenOrderNo() {
            return openOrderNo;
        }

        public void setOpenOrderNo(String openOrderNo) {
            this.openOrderNo = openOrderNo;
        }

        public String getSourceOrderNo() {
            return sourceOrderNo;
        }

        public void setSourceOrderNo(String sourceOrderNo) {
            this.sourceOrderNo = sourceOrderNo;
        }

        public String getOperateStoreName() {
            return operateStoreName;
        }

        public void setOperateStoreName(String operateStoreName) {
            this.operateStoreName = operateStoreName;
        }
    }
}
