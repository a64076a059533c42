package com.huawei.ecterminalsdk.models.common.util;

import android.util.Log;

/*
 * Stand-in for the Huawei conference SDK's log utility (the SDK's jars and native libraries are
 * not available): writes to android.util.Log and keeps the path and level it is given.
 */
public class TsdkLogUtil {
    public static String logPath;
    public static int logLevel = 3;

    public static void setLogPath(String path) {
        logPath = path;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
