package com.huawei.tup.openmedia.sdk;

import com.huawei.tup.openmedia.OpenmediaNotifyCallback;

/*
 * Stand-in for the Huawei TUP SDK's media callback adapter (the SDK's jars and native libraries
 * are not available): holds the listener that TupOpenmediaManager gives it.
 */
public class OpenmediaCallbackAdapt implements OpenmediaNotifyCallback {
    public static OpenmediaCallbackAdapt ins;

    public TupOpenmediaNotify mediaNotify;

    public static synchronized OpenmediaCallbackAdapt getMediaNotifyIns() {
        if (ins == null) {
            ins = new OpenmediaCallbackAdapt();
        }
        return ins;
    }

    public void setMediaNotify(TupOpenmediaNotify mediaNotify) {
        this.mediaNotify = mediaNotify;
    }
}
