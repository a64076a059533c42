// Stand-in for Tencent X5 (com.tencent.smtt.sdk.CookieSyncManager): over android.webkit the
// cookies are kept by CookieManager, which writes them itself; stopSync flushes them.
package com.tencent.smtt.sdk;

import android.webkit.CookieManager;

public class CookieSyncManager {
    private static final CookieSyncManager instance = new CookieSyncManager();

    public static CookieSyncManager getInstance() {
        return instance;
    }

    public void stopSync() {
        CookieManager.getInstance().flush();
    }
}
