package com.huawei.tup.openmedia;

import android.util.Log;

/*
 * Stand-in for the Huawei TUP SDK OpenmediaNotifyManager (the SDK's jars and native libraries are not
 * available). The notifications it would hand on come from the native service, which does not
 * exist here; one that arrives anyway is logged.
 */
public class OpenmediaNotifyManager {
    public OpenmediaNotifyCallback callback;

    public OpenmediaNotifyManager(OpenmediaNotifyCallback callback) {
        this.callback = callback;
    }

    public void OnCallback(int notifyId, String result) {
        Log.i("TupService", "OpenmediaNotifyManager notify " + notifyId);
    }
}
