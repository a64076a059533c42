/*
 * Each helper uses LocContext.getContext(), which must be set first. isAppForeground is true only
 * when the process named as the package has foreground importance.
 */
package com.huawei.opensdk.ec_sdk_demo.floatView.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.huawei.opensdk.commonservice.common.LocContext;

import java.util.List;

/*
 * Stand-in for the Huawei SDK demo's device helper: whether the app is in front, sending it to the
 * home screen and bringing it back.
 */
public class DeviceUtil {
    public static boolean isAppForeground() {
        Context context = LocContext.getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo p : processes) {
            if (p.processName.equals(context.getPackageName())) {
                return p.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static void jumpToHomeScreen() {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        LocContext.getContext().startActivity(home);
    }

    public static void bringTaskBackToFront() {
        Context context = LocContext.getContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launch);
        }
    }
}
