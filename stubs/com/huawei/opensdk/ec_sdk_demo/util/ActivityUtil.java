/*
 * A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK, which Android needs to start an
 * activity from outside one.
 */
package com.huawei.opensdk.ec_sdk_demo.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/*
 * Stand-in for the Huawei SDK demo's activity helper: starts an activity from any context.
 */
public class ActivityUtil {
    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
