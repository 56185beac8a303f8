/*
 * Formats millisecond values as Chinese time strings. One method gives an hour-minute-second clock
 * reading, and the other gives a duration reduced to its largest nonzero unit.
 */
package com.cydarel.jhpt.common.ykutils;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public class TimeConverter {
    DateTimeFormatter formatter;


    /**
     * 毫秒级别的时间戳转换为 时分秒
     *
     * @param timestampMillis 毫秒时间戳
     * @return 时分秒字符串
     */
    public static String timestampToHMS(long timestampMillis) {
        // Milliseconds are truncated to whole seconds and read in UTC, so the result is a UTC time
        // of day. For example, 3723000 gives "01时02分03秒", and anything a day or longer wraps
        // around.
        LocalDateTime dateTime = LocalDateTime.ofEpochSecond(timestampMillis / 1000, 0, ZoneOffset.UTC);
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH时mm分ss秒");
        return dateTime.format(formatter);
    }

    public static String getTimeString(long duration) {
        String time = "";
        // Anything below one second returns "0秒", and this also covers negative durations.
        if (duration < 1000) {
            return "0秒";
        }
        long ss = 1000;
        long mi = ss * 60;
        long hh = mi * 60;

        long hour = (duration / hh);
        long minute = (duration - hour * hh) / mi;
        long second = (duration - hour * hh - minute * mi) / ss;

        String strHour = hour + "小时";
        String strMinute = minute + "分钟";
        String strSecond = second + "秒";
        if (second < 10) {
            strSecond = "0" + strSecond;
        }


        if (minute < 10) {
            if (hour < 1) {
                strMinute = minute + "分钟";
            } else {
                strMinute = "0" + strMinute;
            }
        }

        if (hour < 10) {
            strHour = hour + "小时";
        }

        // Only the largest nonzero unit is returned, so the zero padding above only shows for
        // seconds. For example, 3723000 gives "1小时", 125000 gives "2分钟" and 5000 gives "05秒". Once
        // duration is 1000 or more, at least one unit is nonzero, so time is never left empty.
        if (hour != 0) {
            time = strHour;
        } else if (minute != 0) {
            time = strMinute;
        } else if (second != 0) {
            time = strSecond;
        }
        return time;
    }


}
