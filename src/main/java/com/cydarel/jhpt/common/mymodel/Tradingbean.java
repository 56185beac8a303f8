package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of the agent's account transactions (account flow).
 */
public class Tradingbean {
    /**
     * There is no setter; the list is null unless it is filled by field access.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One transaction: type 1 is income, 2 is outgo; isHandOperate 1 means the user still has to confirm the transfer in WeChat (packageInfo).
     */
    public static class ListBean {
        private String tradeTypeDesc;
        private String createTime;
        private String balance;
        private String desc;
        private int type;
        private String amt;
        /**
         * A missing value reads as 0 and needs no confirmation; packageInfo matters only when this
         * is 1.
         */
        private int isHandOperate;
        private String packageInfo;

        public String getTradeTypeDesc() {
            return tradeTypeDesc;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getBalance() {
            return balance;
        }

        public String getDesc() {
            return desc;
        }

        public int getType() {
            return type;
        }

        public String getAmt() {
            return amt;
        }

        public int getIsHandOperate() {
            return isHandOperate;
        }

        public String getPackageInfo() {
            return packageInfo;
        }
    }
}
