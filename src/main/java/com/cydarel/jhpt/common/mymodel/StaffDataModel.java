/*
 * Holds one page of per-staff store statistics: paging counters and a list of ListBean rows. Each
 * row carries store and staff identity plus amount and count figures. Both classes are plain
 * mutable beans with only the implicit no-argument constructor, so every field starts as 0 or null
 * until a setter runs. No value is derived from another, and the paging numbers and row figures
 * are kept exactly as set.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

public class StaffDataModel {

    /**
     * pageNum, pageSize, totalPage and total are independent, and totalPage is not computed from
     * total and pageSize. For example, with total 45 and pageSize 10, a caller wanting 5 pages has
     * to set totalPage to 5 itself.
     */
    private int pageNum;
    private int pageSize;
    private int totalPage;
    private int total;
    /**
     * The list is held by reference, so getList returns that same object, and it stays null until
     * setList is called.
     */
    private List<ListBean> list;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the page, declared static so it can be created without an enclosing
     * StaffDataModel.
     */
    public static class ListBean {

        private String storeId;
        private String storeName;
        private String staffId;
        private String staffName;
        private String loginPhone;
        /**
         * Fields typed Object accept any value, so readers must check for null and check the
         * runtime type before casting or doing arithmetic.
         */
        private Object storeNum;
        private Object staffNum;
        /**
         * payeeAmount is text while payeeCount and userNewCount are int. The ints read 0 when
         * unset, so a missing count looks the same as a count of zero.
         */
        private String payeeAmount;
        private int payeeCount;
        /**
         * The Object figures are not linked to each other or to the typed fields; for example,
         * setting refundAmount does not change refundCount or refund.
         */
        private Object payee;
        private Object refundAmount;
        private Object refundCount;
        private Object refund;
        private Object userAllCount;
        private int userNewCount;
        private Object couponCount;
        private Object couponAmount;
        private Object handAmount;
        private Object discountAmount;
        private Object profitAmount;
        /**
         * timeStr is typed Object, so a reader cannot assume it holds a String without a check.
         */
        private Object timeStr;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public void setLoginPhone(String loginPhone) {
            this.loginPhone = loginPhone;
        }

        /**
         * Getters return the stored Object as is, and any conversion to a number is left to the
         * caller.
         */
        public Object getStoreNum() {
            return storeNum;
        }

        public void setStoreNum(Object storeNum) {
            this.storeNum = storeNum;
        }

        public Object getStaffNum() {
            return staffNum;
        }

        public void setStaffNum(Object staffNum) {
            this.staffNum = staffNum;
        }

        public String getPayeeAmount() {
            return payeeAmount;
        }

        public void setPayeeAmount(String payeeAmount) {
            this.payeeAmount = payeeAmount;
        }

        public int getPayeeCount() {
            return payeeCount;
        }

        public void setPayeeCount(int payeeCount) {
            this.payeeCount = payeeCount;
        }

        public Object getPayee() {
            return payee;
        }

        public void setPayee(Object payee) {
            this.payee = payee;
        }

        public Object getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(Object refundAmount) {
            this.refundAmount = refundAmount;
        }

        public Object getRefundCount() {
            return refundCount;
        }

        public void setRefundCount(Object refundCount) {
            this.refundCount = refundCount;
        }

        public Object getRefund() {
            return refund;
        }

        public void setRefund(Object refund) {
            this.refund = refund;
        }

        public Object getUserAllCount() {
            return userAllCount;
        }

        public void setUserAllCount(Object userAllCount) {
            this.userAllCount = userAllCount;
        }

        public int getUserNewCount() {
            return userNewCount;
        }

        public void setUserNewCount(int userNewCount) {
            this.userNewCount = userNewCount;
        }

        public Object getCouponCount() {
            return couponCount;
        }

        public void setCouponCount(Object couponCount) {
            this.couponCount = couponCount;
        }

        public Object getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(Object couponAmount) {
            this.couponAmount = couponAmount;
        }

        public Object getHandAmount() {
            return handAmount;
        }

        public void setHandAmount(Object handAmount) {
            this.handAmount = handAmount;
        }

        public Object getDiscountAmount() {
            return discountAmount;
        }

        public void setDiscountAmount(Object discountAmount) {
            this.discountAmount = discountAmount;
        }

        public Object getProfitAmount() {
            return profitAmount;
        }

        public void setProfitAmount(Object profitAmount) {
            this.profitAmount = profitAmount;
        }

        public Object getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(Object timeStr) {
            this.timeStr = timeStr;
        }
    }
}
