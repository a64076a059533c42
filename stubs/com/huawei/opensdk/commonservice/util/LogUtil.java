package com.huawei.opensdk.commonservice.util;

import android.util.Log;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) log helper: writes to android.util.Log.
 */
public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
