package com.torvatix.sjoem;

import android.util.Log;

/**
 * The app's log lines, all under one tag.
 */
public final class LogUtils {
    private static final String TAG = "torvatix";

    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
