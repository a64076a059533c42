package com.huawei.opensdk.commonservice.common;

import android.content.Context;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) context holder: the application
 * context the app gives it at start-up.
 */
public class LocContext {
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
