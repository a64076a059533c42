// Stand-in for JShare (cn.jiguang.share.android.api.JShareInterface): no WeChat and no network. A
// share to a platform is handed over at once: the listener's onComplete(platform, ACTION_SHARE, ...)
// runs on the main looper; before init it gets onError instead.
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class JShareInterface {
    public static final int ERROR_NOT_INITIALISED = 40001;

    private static PlatformConfig config;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context, PlatformConfig platformConfig) {
        AbsPlatform.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        config = platformConfig;
    }

    public static void share(String platformName, final ShareParams params, final PlatActionListener listener) {
        final Platform platform = new Platform(platformName);
        final boolean ready = config != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (ready) {
                    listener.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
                } else {
                    listener.onError(platform, Platform.ACTION_SHARE, ERROR_NOT_INITIALISED, null);
                }
            }
        });
    }
}
