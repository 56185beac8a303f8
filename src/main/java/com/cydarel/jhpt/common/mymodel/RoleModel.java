package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of store roles as the role-list request returns it. The role-select request returns a
 * bare array of the same ListBean rows.
 */
public class RoleModel {

    /**
     * The paging numbers are stored as received; nothing here checks pageNum against totalPage or
     * total against the size of list.
     */
    private int pageNum;
    private int pageSize;
    private int totalPage;
    private int total;
    /**
     * Null until setList is called, and getList returns this same list object.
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
     * One role. canUpdate and canDelete are flags: 0 means the role is fixed (it cannot be edited
     * or deleted), any other value allows it.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String description;
        /**
         * Plain ints, so a flag missing from the answer reads as 0 and the role is treated as
         * fixed, neither editable nor deletable.
         */
        private int canUpdate;
        private int canDelete;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getCanUpdate() {
            return canUpdate;
        }

        public void setCanUpdate(int canUpdate) {
            this.canUpdate = canUpdate;
        }

        public int getCanDelete() {
            return canDelete;
        }

        public void setCanDelete(int canDelete) {
            this.canDelete = canDelete;
        }
    }
}
