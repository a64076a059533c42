// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the app context and the IM account
// the app logged in with.
package com.netease.nim.uikit.common.nim;

import android.content.Context;

public class DemoCache {
    private static Context context;
    private static String account;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static String getAccount() {
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }
}
