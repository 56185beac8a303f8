package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of staff as the staff-page request returns it. The paging numbers are stored as
 * received; list holds the rows.
 */
public class StorestaffModel {

    private int pageNum;
    private int pageSize;
    private int totalPage;
    private int total;
    /**
     * Null until setList is called.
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

    /**
     * Returns the stored list itself, or null if the answer had none.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One staff member: the account's login phone, the name and role shown in the list, the
     * avatar url and, for an agent's promoter, the promotion code.
     */
    public static class ListBean {

        private String id;
        private String staffName;
        private String loginPhone;
        private String roleId;
        private String roleName;
        private String avatar;
        /**
         * Only set for an agent's promoter; other rows leave it null.
         */
        private String promotionCode;
        /**
         * status is text, so compare it as a string, e.g. "1", not as the number 1.
         */
        private String status;
        /**
         * An agent's promoter only: how the promoter's share is set, 0 by ratio (splitPercentage,
         * in percent) or 1 by a fixed amount (amount, in yuan). Read through the row's JSON, which
         * DldRecAdapter hands to DldClerkAddedActivity.
         */
        private int giveawayType;
        /**
         * These three fields have no getters or setters, so their names must match the keys in the
         * row's JSON or the values are lost. A giveawayType missing from the answer reads as 0,
         * the ratio mode.
         */
        private String splitPercentage;
        /**
         * Text in yuan, read only when giveawayType is 1, e.g. "2.50".
         */
        private String amount;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getRoleId() {
            return roleId;
        }

        public void setRoleId(String roleId) {
            this.roleId = roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getPromotionCode() {
            return promotionCode;
        }

        public void setPromotionCode(String promotionCode) {
            this.promotionCode = promotionCode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
