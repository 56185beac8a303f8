package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of the agent's withdrawals for one status.
 */
public class WithdrawalListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One withdrawal: amount, amount paid out, fee, the three times, the reason when returned; isHandOperate 1 means the user still has to confirm the transfer in WeChat (packageInfo).
     */
    public static class ListBean {
        /**
         * Amounts are text in yuan, as received; no sum between amt, payAmt and serviceCharge is
         * checked here.
         */
        private String amt;
        private String payAmt;
        private String serviceCharge;
        private String errorMsg;
        private String createTime;
        private String accountingTime;
        private String updateTime;
        /**
         * A missing value reads as 0 and needs no confirmation; packageInfo matters only when this
         * is 1.
         */
        private int isHandOperate;
        private String packageInfo;

        public String getAmt() {
            return amt;
        }

        public String getPayAmt() {
            return payAmt;
        }

        public String getServiceCharge() {
            return serviceCharge;
        }

        public String getErrorMsg() {
            return errorMsg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAccountingTime() {
            return accountingTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public int getIsHandOperate() {
            return isHandOperate;
        }

        public String getPackageInfo() {
            return packageInfo;
        }
    }
}
