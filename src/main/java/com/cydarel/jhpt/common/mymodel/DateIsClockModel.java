/*
 * Holds a date string paired with an isClock string flag; both are set and read through plain
 * accessors, and nothing checks their format.
 */
package com.cydarel.jhpt.common.mymodel;

public class DateIsClockModel {
    private String date;
    private String isClock;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getIsClock() {
        return isClock;
    }

    public void setIsClock(String isClock) {
        this.isClock = isClock;
    }
}
