package com.huawei.ecterminalsdk.models.common.util;

/*
 * Stand-in for the Huawei conference SDK's string helper (the SDK's jars and native libraries
 * are not available).
 */
public class StringUtil {
    /**
     * The text between begin and end, searched from fromIndex; "0" when either is missing.
     */
    public static String findIntElement(String src, String begin, String end, int fromIndex) {
        if (src == null) {
            return "0";
        }
        int start = src.indexOf(begin, fromIndex);
        if (start < 0) {
            return "0";
        }
        start += begin.length();
        int stop = src.indexOf(end, start);
        if (stop < 0) {
            return "0";
        }
        return src.substring(start, stop).trim();
    }
}
