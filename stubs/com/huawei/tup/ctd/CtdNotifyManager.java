package com.huawei.tup.ctd;

import android.util.Log;

/*
 * Stand-in for the Huawei TUP SDK CtdNotifyManager (the SDK's jars and native libraries are not
 * available). The notifications it would hand on come from the native service, which does not
 * exist here; one that arrives anyway is logged.
 */
public class CtdNotifyManager {
    public CtdNotifyCallback callback;

    public CtdNotifyManager(CtdNotifyCallback callback) {
        this.callback = callback;
    }

    public void OnCallback(int notifyId, String result) {
        Log.i("TupService", "CtdNotifyManager notify " + notifyId);
    }
}
