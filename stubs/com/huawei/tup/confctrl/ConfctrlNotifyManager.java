package com.huawei.tup.confctrl;

import android.util.Log;

/*
 * Stand-in for the Huawei TUP SDK ConfctrlNotifyManager (the SDK's jars and native libraries are not
 * available). The notifications it would hand on come from the native service, which does not
 * exist here; one that arrives anyway is logged.
 */
public class ConfctrlNotifyManager {
    public ConfctrlNotifyCallback callback;

    public ConfctrlNotifyManager(ConfctrlNotifyCallback callback) {
        this.callback = callback;
    }

    public void OnCallback(int notifyId, String result) {
        Log.i("TupService", "ConfctrlNotifyManager notify " + notifyId);
    }
}
