package com.cydarel.jhpt.common.mymodel;

/**
 * One choice of how many minutes before the system's suggested time an order is sent, with its
 * label.
 */
public class SuggestionTimeBean {
    /**
     * In minutes. For example, 10 sends the order ten minutes before the system's suggested time.
     */
    private int time;
    private String timeDesc;

    public SuggestionTimeBean(int time, String timeDesc) {
        this.time = time;
        this.timeDesc = timeDesc;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }
}
