/*
 * Checks and requests the overlay permission. Below API 23 the check passes without calling
 * Settings.canDrawOverlays, which that level lacks. The request only opens this app's overlay
 * settings page and returns nothing, so callers learn the outcome by checking again.
 */
package ui.conf.floating.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * 悬浮窗权限：会议最小化为悬浮窗前检查，没有时打开系统的悬浮窗权限设置页
 */
public final class PermissionChecker {

    /** 申请悬浮窗权限的回调 */
    public interface Callback {
    }

    private PermissionChecker() {
    }

    public static boolean hasFloatPermission(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    public static void requestFloatPermission(Activity activity, Callback callback) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}
