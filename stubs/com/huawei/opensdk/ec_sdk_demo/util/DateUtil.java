/*
 * A null or empty pattern falls back to DEFAULT_FORMAT, and unreadable input gives null or 0.
 * timeStamp2Date treats negative lengths as 0, so 3725000 ms reads 01:02:05.
 */
package com.huawei.opensdk.ec_sdk_demo.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/*
 * Stand-in for the Huawei SDK demo's date helper: conference times are kept in UTC
 * ("yyyy-MM-dd HH:mm") and shown in local time; a meeting's running time as HH:mm:ss.
 */
public class DateUtil {
    public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm";

    private static SimpleDateFormat format(String pattern, TimeZone zone) {
        SimpleDateFormat f = new SimpleDateFormat(pattern == null || pattern.isEmpty() ? DEFAULT_FORMAT : pattern,
                Locale.getDefault());
        f.setTimeZone(zone);
        return f;
    }

    /** A local time ("yyyy-MM-dd HH:mm") as the same instant in UTC; null when it is not one. */
    public static String localTimeUtc(String localTime) {
        try {
            Date date = format(DEFAULT_FORMAT, TimeZone.getDefault()).parse(localTime);
            return format(DEFAULT_FORMAT, TimeZone.getTimeZone("UTC")).format(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** A UTC time read with inFormat, written in local time with outFormat; null when unreadable. */
    public static String utcToLocalDate(String utcTime, String inFormat, String outFormat) {
        try {
            Date date = format(inFormat, TimeZone.getTimeZone("UTC")).parse(utcTime);
            return format(outFormat, TimeZone.getDefault()).format(date);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /** A UTC time read with the format, in milliseconds since 1970; 0 when unreadable. */
    public static long utcToTimestamp(String utcTime, String inFormat) {
        try {
            return format(inFormat, TimeZone.getTimeZone("UTC")).parse(utcTime).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0L;
        }
    }

    /** A length of time in milliseconds as HH:mm:ss. */
    public static String timeStamp2Date(long millis) {
        long seconds = Math.max(0L, millis / 1000L);
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
