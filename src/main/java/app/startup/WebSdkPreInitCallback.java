/*
 * QbSdk pre-initialization callback that ignores both notifications, including whether view
 * initialization succeeded.
 */
package app.startup;

import com.tencent.smtt.sdk.QbSdk;

public final class WebSdkPreInitCallback implements QbSdk.PreInitCallback {
    @Override
    public void onViewInitFinished(boolean success) {

    }

    @Override
    public void onCoreInitFinished() {
    }
}
