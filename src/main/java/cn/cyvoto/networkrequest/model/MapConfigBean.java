/*
 * Holds two independent lists of id/name choices. Nothing links a time window to a distance
 * interval, and each getter returns the list last set, or null when the answer has none.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

/**
 * The choices of the map-pooling screen: the time windows and the distance intervals.
 */
public class MapConfigBean {
    /**
     * This may be null when the answer sends no time windows, so check before looping.
     */
    private List<TimesBean> times;
    private List<IntervalsBean> intervals;

    public List<TimesBean> getTimes() {
        return times;
    }

    public void setTimes(List<TimesBean> times) {
        this.times = times;
    }

    public List<IntervalsBean> getIntervals() {
        return intervals;
    }

    public void setIntervals(List<IntervalsBean> intervals) {
        this.intervals = intervals;
    }

    /**
     * One time window (id sent as timeValue).
     */
    public static class TimesBean {
        /**
         * The id is kept as text and is passed on unchanged.
         */
        private String id;
        private String name;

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
    }

    /**
     * One distance interval (id sent as intervalValue).
     */
    public static class IntervalsBean {
        private String id;
        private String name;
        /**
         * Only the interval choice carries a shopNumber; TimesBean has no such field.
         */
        private String shopNumber;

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

        public String getShopNumber() {
            return shopNumber;
        }

        public void setShopNumber(String shopNumber) {
            this.shopNumber = shopNumber;
        }
    }
}
