/*
 * Holds the three city lists behind the city picker: the cities used before, the popular ones and
 * the full list. Each entry is a code and a name. All three entry types carry the same two string
 * fields, and only AreaListBean adds a two-argument constructor for building entries in code. The
 * lists start null and nothing checks them, so a list that is never set stays null.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * The cities offered when picking one: the ones used before, the popular ones and all of them.
 */
public class AddressDaseModel {
    private List<UseListBean> useList;
    private List<HotListBean> hotList;
    private List<AreaListBean> areaList;

    public List<UseListBean> getUseList() {
        return useList;
    }

    public void setUseList(List<UseListBean> useList) {
        this.useList = useList;
    }

    public List<HotListBean> getHotList() {
        return hotList;
    }

    public void setHotList(List<HotListBean> hotList) {
        this.hotList = hotList;
    }

    public List<AreaListBean> getAreaList() {
        return areaList;
    }

    public void setAreaList(List<AreaListBean> areaList) {
        this.areaList = areaList;
    }

    /**
     * A city the store has used.
     */
    public static class UseListBean {
        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }

    /**
     * A popular city.
     */
    public static class HotListBean {
        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }

    /**
     * A city of the full list, sorted by the first letter of its name.
     */
    public static class AreaListBean {
        /**
         * Keeps a no-argument constructor next to the two-argument one, so an entry can still be
         * created empty and then filled through its setters.
         */
        public AreaListBean() {
        }

        /**
         * Sets the code and the name directly; neither is checked for null or empty.
         */
        public AreaListBean(String areaCode, String areaName) {
            this.areaCode = areaCode;
            this.areaName = areaName;
        }

        private String areaCode;
        private String areaName;

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
