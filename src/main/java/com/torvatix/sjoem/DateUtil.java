package com.torvatix.sjoem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates as the screens show them. Times are milliseconds since 1970, as the server sends them.
 */
public final class DateUtil {

    private DateUtil() {
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getTime_YMDMS(Long time) {
        return time == null ? "" : format("yyyy-MM-dd HH:mm:ss", new Date(time));
    }

    public static String getTime_YMDMS(String time) {
        return time == null || time.isEmpty() ? "" : getTime_YMDMS(Long.parseLong(time));
    }

    /** yyyy-MM-dd */
    public static String getTime_YMD(Long time) {
        return time == null ? "" : format("yyyy-MM-dd", new Date(time));
    }

    /** yyyy-MM-dd HH:mm */
    public static String getTime_YMDM(Date date) {
        return format("yyyy-MM-dd HH:mm", date);
    }

    /** The day of date, as yyyy-MM-dd (getDate reads it back). */
    public static String getTime(Date date) {
        return format("yyyy-MM-dd", date);
    }

    public static Date getDate(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(day);
        } catch (ParseException e) {
            throw new IllegalArgumentException(day, e);
        }
    }

    /** Days from date1 to date2, both at midnight as getDate gives them (negative when date2 is earlier). */
    public static int differentDays(Date date1, Date date2) {
        return (int) Math.round((date2.getTime() - date1.getTime()) / 86400000.0);
    }

    /** A message time: HH:mm on the day itself, MM-dd before it. */
    public static String differentDaysDM(long time) {
        Date date = new Date(time);
        if (getTime(date).equals(getTime(new Date()))) {
            return format("HH:mm", date);
        }
        return format("MM-dd", date);
    }

    /** The current time in milliseconds, as text (a file name that does not repeat). */
    public static String getLongData() {
        return String.valueOf(System.currentTimeMillis());
    }
}
