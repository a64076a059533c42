/*
 * The singleton holds at most one overlay view. createScreenShareFloatWindow does nothing while a
 * view is shown or the overlay permission is missing. removeAllScreenShareFloatWindow removes the
 * view through the application context's WindowManager.
 */
package com.huawei.opensdk.ec_sdk_demo.floatView.screenShare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/*
 * Stand-in for the Huawei SDK demo's screen-share float window: a small window over other apps
 * that says the screen is being shared, and the overlay permission it needs.
 */
public class FloatWindowsManager {
    private static final FloatWindowsManager INSTANCE = new FloatWindowsManager();

    private View shareWindow;

    public static FloatWindowsManager getInstance() {
        return INSTANCE;
    }

    public boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    public void applyPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    public void createScreenShareFloatWindow(Context context) {
        if (shareWindow != null || !checkPermission(context)) {
            return;
        }
        TextView view = new TextView(context.getApplicationContext());
        view.setText("屏幕共享中");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xCC1E88E5);
        view.setPadding(24, 12, 24, 12);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        windowManager(context).addView(view, params);
        shareWindow = view;
    }

    public void removeAllScreenShareFloatWindow(Context context) {
        if (shareWindow != null) {
            windowManager(context).removeView(shareWindow);
            shareWindow = null;
        }
    }

    private WindowManager windowManager(Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
