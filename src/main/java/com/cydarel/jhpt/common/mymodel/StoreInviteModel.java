/*
 * Holds one page of invited stores and their task progress. Neither class has setters, so the
 * fields can only be filled by code that writes fields directly, such as a JSON parser. A plain
 * new instance keeps total 0, list null and every int 0.
 */
package com.cydarel.jhpt.common.mymodel;

import java.util.List;

/**
 * One page of invited stores, with the total count.
 */
public class StoreInviteModel {
    /**
     * Read as received. Nothing ties it to list.size().
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, or null if none came.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * One invited store and its invitation task: conditionType 0 none, 1 write-offs, 2 deliveries, 3 both; invitedTaskReachStatus 1 when the task is reached.
     */
    public static class ListBean {
        private String storeName;
        private String storePhone;
        private int invitedTaskReachStatus;
        private String invitedTaskReachStatusDesc;
        private int conditionType;
        /**
         * Each completed count sits beside its quantity. Nothing here compares them or derives
         * invitedTaskReachStatus from them, so the status is used as given.
         */
        private int verificationCompleted;
        private int verificationQuantity;
        private int deliveryCompleted;
        private int deliveryQuantity;

        public String getStoreName() {
            return storeName;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public int getInvitedTaskReachStatus() {
            return invitedTaskReachStatus;
        }

        public String getInvitedTaskReachStatusDesc() {
            return invitedTaskReachStatusDesc;
        }

        public int getConditionType() {
            return conditionType;
        }

        public int getVerificationCompleted() {
            return verificationCompleted;
        }

        public int getVerificationQuantity() {
            return verificationQuantity;
        }

        public int getDeliveryCompleted() {
            return deliveryCompleted;
        }

        public int getDeliveryQuantity() {
            return deliveryQuantity;
        }
    }
}
