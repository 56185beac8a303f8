/* DateUtils: date ranges for the filters, written for this project from its callers (NewPromotionRecordActivity, OtherFragment, IntraCityExpressActivity). */
package com.cydarel.jhpt.common.ykutils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Ranges are returned as one string "start,end" that the callers split on the comma. The range
 * index is the one of the filter menus: 0 yesterday, 1 the last seven days (today and the six days
 * before it), 2 this month (the first of the month to today).
 */
public class DateUtils {

    /**
     * The range for index as dates. type 1 gives plain days ("yyyy-MM-dd,yyyy-MM-dd"); any other
     * type gives whole days with times, as getDateOther.
     */
    public static String getDate(int type, int index) {
        // Both start at now. Only the days are moved, and the format drops the times.
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        switch (index) {
            case 0:
                // Yesterday: start and end are the same day.
                start.add(Calendar.DAY_OF_MONTH, -1);
                end.add(Calendar.DAY_OF_MONTH, -1);
                break;
            case 1:
                // Seven days including today. On the 10th this gives the 4th to the 10th.
                start.add(Calendar.DAY_OF_MONTH, -6);
                break;
            case 2:
                // The first of this month to today.
                start.set(Calendar.DAY_OF_MONTH, 1);
                break;
            // Any other index gives today to today.
            default:
                break;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String startDay = sdf.format(start.getTime());
        String endDay = sdf.format(end.getTime());
        if (type == 1) {
            return startDay + "," + endDay;
        }
        // The times cover the whole of the last day, from midnight to the final second.
        return startDay + " 00:00:00," + endDay + " 23:59:59";
    }

    /**
     * The range for index with times: "yyyy-MM-dd 00:00:00,yyyy-MM-dd 23:59:59".
     */
    public static String getDateOther(int index) {
        // Type 0 is not 1, so the range comes with times.
        return getDate(0, index);
    }

    /**
     * The day after specifiedDay, both as "yyyy-MM-dd". E.g. "2024-02-28" gives "2024-02-29".
     */
    public static String getSpecifiedDayAfter(String specifiedDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = sdf.parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Text that cannot be parsed leaves today in place, so the result is tomorrow.
        if (date != null) {
            c.setTime(date);
        }
        // The last day of a month gives the first of the next one.
        c.add(Calendar.DAY_OF_MONTH, 1);
        return sdf.format(c.getTime());
    }
}
