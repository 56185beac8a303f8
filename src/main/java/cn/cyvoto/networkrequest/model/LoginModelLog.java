/*
 * Read-only view of a sign-in answer with getters only, so the fields can only be filled from
 * outside the class's own methods. The staff and store parts are reached through getStaff and
 * getStore, and either may be null when the answer lacked it.
 */
package cn.cyvoto.networkrequest.model;

/**
 * The data of a sign-in answer: the session token, the signed-in staff member, the store, and
 * which identity it is (type 1 store, 2 agent).
 */
public class LoginModelLog {
    private String token;
    private String tenantId;
    /**
     * As an int, type defaults to 0 when absent, which is neither the store value nor the agent
     * value.
     */
    private int type;
    /**
     * storeType likewise reads 0 when missing.
     */
    private int storeType;
    private StaffBean staff;
    private StoreBean store;

    public String getToken() {
        return token;
    }

    public String getTenantId() {
        return tenantId;
    }

    public int getType() {
        return type;
    }

    public int getStoreType() {
        return storeType;
    }

    public StaffBean getStaff() {
        return staff;
    }

    public StoreBean getStore() {
        return store;
    }

    public static class StaffBean {
        private String id;
        private String staffName;
        private String loginPhone;
        private String avatar;
        /**
         * isMain is text, not a boolean, so it must be compared as a string.
         */
        private String isMain;

        public String getId() {
            return id;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getLoginPhone() {
            return loginPhone;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIsMain() {
            return isMain;
        }
    }

    public static class StoreBean {
        private String id;
        private String storeName;
        private String storeCode;

        public String getId() {
            return id;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreCode() {
            return storeCode;
        }
    }
}
