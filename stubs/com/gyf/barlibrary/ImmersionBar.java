package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary, not served by the registry): one per activity
 * (with() returns the same one until destroy()); the setters collect the status-bar settings and
 * init() applies them to the activity's window: content drawn behind a status bar of the given
 * colour, dark status-bar icons, and the content view fitting the system windows.
 */
public class ImmersionBar {

    private static final Map<Activity, ImmersionBar> BARS = new WeakHashMap<>();

    private final Activity activity;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;
    private float darkFontAlpha;
    private boolean fitsSystemWindows;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    /** The status bar's colour, a colour resource. */
    public ImmersionBar statusBarColor(int statusBarColorRes) {
        this.statusBarColor = ContextCompat.getColor(activity, statusBarColorRes);
        return this;
    }

    /** Dark status-bar icons (for a light bar). */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        return statusBarDarkFont(isDarkFont, 0f);
    }

    /**
     * Dark status-bar icons; where a system cannot draw dark icons, the bar is darkened by
     * statusAlpha (0..1) instead so that light icons stay readable.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        this.darkFont = isDarkFont;
        this.darkFontAlpha = statusAlpha;
        return this;
    }

    /** The content view keeps clear of the status bar (padded below it). */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fitsSystemWindows = fits;
        return this;
    }

    /** Applies the settings to the activity's window. */
    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int color = statusBarColor;
        if (darkFont) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                color = blendWithBlack(color, darkFontAlpha);
            }
        }
        window.getDecorView().setSystemUiVisibility(flags);
        // This stub sets the bar colour through the window on every Android version, with no
        // version check and no other path. ImmersionBar itself colours the bar this way only from
        // Lollipop on, and on KitKat it uses a translucent status bar with a coloured view in its
        // place.
        window.setStatusBarColor(color);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content != null && content.getChildCount() > 0 ? content.getChildAt(0) : null;
        if (root != null) {
            root.setFitsSystemWindows(fitsSystemWindows);
            if (fitsSystemWindows && root instanceof ViewGroup) {
                ((ViewGroup) root).setClipToPadding(true);
            }
            root.requestApplyInsets();
        }
    }

    /** Forgets this activity's bar; the next with() starts from the defaults. */
    public void destroy() {
        BARS.remove(activity);
    }

    private static int blendWithBlack(int color, float alpha) {
        float keep = 1f - Math.max(0f, Math.min(1f, alpha));
        return Color.argb(Color.alpha(color) == 0 ? Math.round(255 * alpha) : Color.alpha(color),
                Math.round(Color.red(color) * keep), Math.round(Color.green(color) * keep),
                Math.round(Color.blue(color) * keep));
    }
}
