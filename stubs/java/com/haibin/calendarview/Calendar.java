/* Stand-in for com.haibin.calendarview.Calendar: written for this project from its callers; only the members the app uses. */
package com.haibin.calendarview;

/** One day shown by CalendarView; month is 1-based. */
public class Calendar {
    private final int year;
    private final int month;
    private final int day;

    /**
     * Package-private here, so only CalendarView makes days; the library's Calendar has a public
     * constructor and setters.
     */
    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Sortable key, e.g. 20240305. */
    int key() {
        return year * 10000 + month * 100 + day;
    }

    /** For example "2024-03-05". */
    @Override
    public String toString() {
        return year + "-" + (month < 10 ? "0" : "") + month + "-" + (day < 10 ? "0" : "") + day;
    }
}
