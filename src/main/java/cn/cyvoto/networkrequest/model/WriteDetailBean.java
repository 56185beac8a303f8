/*
 * Maps the write-off delivery-fee config to a bean. The distance and fee values stay as text,
 * exactly as received. The time-slot surcharges come as a list of start, end and fee entries,
 * switched on or off by one Integer flag. Both classes keep a no-arg constructor and setters so a
 * JSON reader can fill them, and the slot class also has a three-value constructor for building
 * entries in code.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * Delivery fees of coupon (write-off) orders, from write-off-config/detail: the free distance, the
 * charge per distance unit, and the surcharges for time slots.
 */
public class WriteDetailBean {
    private String id;
    /**
     * Distance under which no distance charge applies, kept as text; turning it into a number is
     * up to the caller.
     */
    private String freeDistance;
    private String chargeDistanceUnit;
    private String chargeDistanceUnitFee;
    /**
     * 0 while the time-slot surcharges are off.
     */
    private Integer specialTimeAddFeeEnable;
    private List<SpecialTimeAddFeeListBean> specialTimeAddFeeList;

    public WriteDetailBean() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFreeDistance() {
        return freeDistance;
    }

    public void setFreeDistance(String freeDistance) {
        this.freeDistance = freeDistance;
    }

    public String getChargeDistanceUnit() {
        return chargeDistanceUnit;
    }

    public void setChargeDistanceUnit(String chargeDistanceUnit) {
        this.chargeDistanceUnit = chargeDistanceUnit;
    }

    public String getChargeDistanceUnitFee() {
        return chargeDistanceUnitFee;
    }

    public void setChargeDistanceUnitFee(String chargeDistanceUnitFee) {
        this.chargeDistanceUnitFee = chargeDistanceUnitFee;
    }

    /**
     * Returns null when the field was absent, since the flag is a boxed Integer; unboxing it
     * straight into an int would then throw.
     */
    public Integer getSpecialTimeAddFeeEnable() {
        return specialTimeAddFeeEnable;
    }

    public void setSpecialTimeAddFeeEnable(Integer specialTimeAddFeeEnable) {
        this.specialTimeAddFeeEnable = specialTimeAddFeeEnable;
    }

    public List<SpecialTimeAddFeeListBean> getSpecialTimeAddFeeList() {
        return specialTimeAddFeeList;
    }

    public void setSpecialTimeAddFeeList(List<SpecialTimeAddFeeListBean> specialTimeAddFeeList) {
        this.specialTimeAddFeeList = specialTimeAddFeeList;
    }

    /**
     * A surcharge for orders placed from start to end ("HH:mm"), in yuan.
     */
    public static class SpecialTimeAddFeeListBean {
        private String start;
        private String end;
        private String fee;

        public SpecialTimeAddFeeListBean() {
        }

        /**
         * Builds one slot from its three texts, for example start "11:00", end "13:00", fee "2".
         */
        public SpecialTimeAddFeeListBean(String start, String end, String fee) {
            this.start = start;
            this.end = end;
            this.fee = fee;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }
    }
}
