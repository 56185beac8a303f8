/* DataUtils: the day list and the current clock of the delivery-time pickers, written for this project from its callers (NewOrderActivity, EditOrderActivity, HelpPickUpActivity, KuaiShouCancelActivity, TiktokCancelActivity). */
package com.cydarel.jhpt.common.ykutils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The pickers show a day list starting today and build today's time slots from the current hour
 * and minute. The callers relabel the first day as 今天, show the others as "MM-dd" (characters 5
 * to 10) and send "day H:mm:00", so each day is "yyyy-MM-dd".
 */
public class DataUtils {

    /**
     * count days from today on, as "yyyy-MM-dd"; the list is new on each call, so callers may
     * change it.
     */
    public static List<String> setDateList(int count) {
        List<String> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // A count of 0 or less gives an empty list.
        for (int i = 0; i < count; i++) {
            list.add(sdf.format(calendar.getTime()));
            // Adding a day rolls into the next month and year, so the last day of December is
            // followed by the first of January.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return list;
    }

    /**
     * The hour of the day now, 0 to 23.
     */
    public static int getHour() {
        // HOUR_OF_DAY is the 24-hour clock in the device's time zone.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /**
     * The minute of the hour now, 0 to 59.
     */
    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }
}
