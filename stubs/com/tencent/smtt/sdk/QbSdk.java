// Stand-in for Tencent X5 (com.tencent.smtt.sdk.QbSdk): no X5 core is downloaded or loaded; the
// web views of the stand-in draw with the system's android.webkit.WebView. initX5Environment
// reports on the main looper that the core is initialised and that the X5 view is not in use
// (onViewInitFinished(false): the system web view serves).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {
    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5);
    }

    /**
     * The context is unused in this stub; X5 uses it to find and load its core.
     */
    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
