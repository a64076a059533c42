/*
 * Shows a small overlay window for a conference through one shared instance from getInstance. In
 * video mode createWindow moves the application-wide video layouts from MApplication into its own
 * FrameLayout; in voice mode it inflates a layout whose time text setTimeText updates.
 * showWithPermission checks the overlay permission before createWindow builds the root, lets
 * initFloatView attach the tap and touch handlers, and adds the root to the WindowManager. A tap
 * hands the video layouts back and starts a conference activity. setVideoMode, hideFloatView and
 * removeFloatView change the window only once createWindow has set rootView.
 */
package ui.conf.floating;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torvatix.R;
import com.torvatix.base.MApplication;
import com.torvatix.v.activity.ConfManagerActivity;
import com.torvatix.v.activity.ConfManagerVoiceActivity;
import com.torvatix.v.fragment.video.ConfManagerFragment;

import ui.conf.floating.permission.PermissionChecker;

public class FloatingConfWindow {
    public FrameLayout rootView;
    public WindowManager windowManager;
    public Point screenSize = new Point();
    /**
     * These defaults are replaced by dimension resources on every createWindow call.
     */
    public int floatWidth = 100;
    public int floatHeight = 100;
    public int paddingVertical = 10;
    public int paddingHorizontal = 15;
    public WindowManager.LayoutParams layoutParams;
    /**
     * Stays 0 unless initFloatView finds the system status bar dimension.
     */
    public int statusBarHeight = 0;
    public TextView timeText;
    /**
     * Defaults to true, so createWindow takes the video branch unless setVideoMode(false) was
     * called first.
     */
    public Boolean isVideoMode = Boolean.valueOf(true);
    public Boolean isShowing = Boolean.valueOf(false);

    public interface PermissionCallback {
        void onPermissionDenied();
    }

    /**
     * INSTANCE is created when this holder class is initialized, which happens on the first
     * getInstance call, and class initialization runs only once.
     */
    private static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static final FloatingConfWindow INSTANCE;

        private SingletonHolder() {
        }

        public static FloatingConfWindow getInstance() {
            return INSTANCE;
        }

        static {
            INSTANCE = new FloatingConfWindow();
        }
    }

    public FloatingConfWindow() {
    }

    public static FloatingConfWindow getInstance() {
        return SingletonHolder.getInstance();
    }

    @SuppressLint({"CheckResult"})
    public final void createWindow(Context context) {
        this.windowManager = (WindowManager) context.getSystemService("window");
        // Each call builds a new root and overwrites the fields, so later methods act only on the
        // newest one.
        this.rootView = new FrameLayout(context);
        this.floatWidth = (int) context.getResources().getDimension(R.dimen.px_90);
        this.floatHeight = (int) context.getResources().getDimension(R.dimen.px_120);
        this.paddingHorizontal = (int) context.getResources().getDimension(R.dimen.px_15);
        this.paddingVertical = (int) context.getResources().getDimension(R.dimen.px_10);
        this.windowManager.getDefaultDisplay().getSize(this.screenSize);
        // A view can have only one parent and addView throws IllegalStateException otherwise,
        // which is why the shared layouts are detached first.
        if (isVideoMode.booleanValue()) {
            // 先把视频画面从原来的父布局中移出，再放入悬浮窗
            if (MApplication.instance.getFloatLayout().getParent() != null) {
                ((ViewGroup) MApplication.instance.getFloatLayout().getParent()).removeView(MApplication.instance.getFloatLayout());
            }
            // The second layout is moved only while local video is open, the same condition under
            // which it is added below at 1 by 1 pixel.
            if (!ConfManagerFragment.isLocalVideoClosed && MApplication.instance.getSecondFloatLayout().getParent() != null) {
                ((ViewGroup) MApplication.instance.getSecondFloatLayout().getParent()).removeView(MApplication.instance.getSecondFloatLayout());
            }
            this.rootView.setPadding(this.paddingHorizontal, this.paddingVertical, this.paddingHorizontal, this.paddingVertical);
            this.rootView.addView(MApplication.instance.getFloatLayout(), new ViewGroup.LayoutParams(this.floatWidth, this.floatHeight));
            if (!ConfManagerFragment.isLocalVideoClosed) {
                this.rootView.addView(MApplication.instance.getSecondFloatLayout(), new ViewGroup.LayoutParams(1, 1));
            }
        } else {
            // Inflated with a null parent, so its size comes from the LayoutParams passed to
            // addView below.
            View inflate = LayoutInflater.from(MApplication.instance.getApplicationContext()).inflate(R.layout.minimize_speech_layout, null);
            this.timeText = (TextView) inflate.findViewById(R.id.tv_meeting_time);
            this.rootView.addView(inflate, new ViewGroup.LayoutParams(this.floatWidth, this.floatHeight));
        }
        initFloatView(context);
        this.layoutParams = new WindowManager.LayoutParams();
        // API 26 and later use TYPE_APPLICATION_OVERLAY; older versions use the raw window type
        // 2003.
        if (Build.VERSION.SDK_INT >= 26) {
            this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            this.layoutParams.type = 2003;
        }
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        layoutParams.format = 1;
        layoutParams.gravity = 51;
        // 不获取焦点，且允许窗口外的触摸传递给下层
        layoutParams.flags = 8 | 32;
        // Width adds the horizontal padding on both sides but height is floatHeight alone; e.g. a
        // floatWidth of 90 with padding 15 gives 120.
        layoutParams.width = this.floatWidth + (this.paddingHorizontal * 2);
        layoutParams.height = this.floatHeight;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Start position: x is the display width, y is the height minus the px_220 dimension, e.g.
        // 1920 and 220 give 1700.
        layoutParams.x = displayMetrics.widthPixels;
        layoutParams.y = displayMetrics.heightPixels - ((int) context.getResources().getDimension(R.dimen.px_220));
        this.windowManager.addView(this.rootView, this.layoutParams);
    }

    public void showWithPermission(Context context, PermissionCallback callback) {
        // The permission check is skipped while MApplication.inCallWindow is true; when it runs
        // and fails, the callback is told and no window is built, so callback must be non-null
        // then.
        if (!MApplication.inCallWindow) {
            if (!PermissionChecker.hasFloatPermission(context)) {
                callback.onPermissionDenied();
                return;
            }
        }
        createWindow(context);
    }

    /**
     * removeViewImmediate detaches the window synchronously; rootView is cleared only on success,
     * and on an exception the error is printed and rootView kept.
     */
    public void removeFloatView() {
        WindowManager windowManager = this.windowManager;
        if (windowManager != null) {
            FrameLayout frameLayout = this.rootView;
            if (frameLayout != null) {
                try {
                    windowManager.removeViewImmediate(frameLayout);
                    this.rootView = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes the shared video layouts from this root so another parent can take them, then sets
     * the root's visibility to 8 while the window stays attached.
     */
    public void hideFloatView() {
        FrameLayout frameLayout = this.rootView;
        if (frameLayout != null) {
            if (frameLayout == MApplication.instance.getFloatLayout().getParent()) {
                this.rootView.removeView(MApplication.instance.getFloatLayout());
            }
            if (!ConfManagerFragment.isLocalVideoClosed && this.rootView == MApplication.instance.getSecondFloatLayout().getParent()) {
                this.rootView.removeView(MApplication.instance.getSecondFloatLayout());
            }
            this.rootView.setVisibility(8);
        }
    }

    /**
     * timeText is assigned only in the voice branch of createWindow, so before that this call does
     * nothing.
     */
    public void setTimeText(String meetTime) {
        TextView textView = this.timeText;
        if (textView != null) {
            textView.setText(meetTime);
        }
    }

    public void setVideoMode(boolean isVideo) {
        // The mode is stored even without a window and picks the branch of the next createWindow.
        this.isVideoMode = Boolean.valueOf(isVideo);
        if (this.rootView != null) {
            if (this.isVideoMode.booleanValue()) {
                if (MApplication.instance.getFloatLayout().getParent() != null) {
                    ((ViewGroup) MApplication.instance.getFloatLayout().getParent()).removeView(MApplication.instance.getFloatLayout());
                }
                if (!ConfManagerFragment.isLocalVideoClosed && MApplication.instance.getSecondFloatLayout().getParent() != null) {
                    ((ViewGroup) MApplication.instance.getSecondFloatLayout().getParent()).removeView(MApplication.instance.getSecondFloatLayout());
                }
                // These re-adds pass no size, unlike createWindow's floatWidth by floatHeight and
                // 1 by 1; switching to voice mode here only changes visibility and inflates no
                // time layout.
                this.rootView.addView(MApplication.instance.getFloatLayout());
                if (!ConfManagerFragment.isLocalVideoClosed) {
                    this.rootView.addView(MApplication.instance.getSecondFloatLayout());
                }
            }
            this.rootView.setVisibility(0);
        }
    }

    public final void initFloatView(Context context) {
        this.rootView.setOnClickListener(view -> {
            Intent intent;
            // Voice mode removes every child, the inflated time layout included, before opening
            // ConfManagerVoiceActivity.
            if (!this.isVideoMode.booleanValue()) {
                FrameLayout frameLayout = this.rootView;
                if (frameLayout != null) {
                    frameLayout.removeAllViews();
                    this.rootView.setVisibility(8);
                }
                intent = new Intent(MApplication.instance, ConfManagerVoiceActivity.class);
            } else {
                // 视频画面不在悬浮窗中或不可见时只隐藏悬浮窗
                if (MApplication.instance.getFloatLayout().getParent() == null
                        || this.rootView != MApplication.instance.getFloatLayout().getParent()
                        || MApplication.instance.getFloatLayout().getVisibility() != 0) {
                    hideFloatView();
                    return;
                }
                // The video layouts leave this root before ConfManagerActivity starts, so the
                // hideFloatView call after them only changes the root's visibility.
                if (this.rootView == MApplication.instance.getFloatLayout().getParent()) {
                    this.rootView.removeView(MApplication.instance.getFloatLayout());
                }
                if (!ConfManagerFragment.isLocalVideoClosed && this.rootView == MApplication.instance.getSecondFloatLayout().getParent()) {
                    this.rootView.removeView(MApplication.instance.getSecondFloatLayout());
                }
                hideFloatView();
                intent = new Intent(MApplication.instance, ConfManagerActivity.class);
            }
            // The activity is started from the application context, which Android requires to
            // carry FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MApplication.instance.startActivity(intent);
        });
        // Touch slop is the platform distance a touch may move before it counts as a drag; it is
        // passed with this instance to FloatingTouchListener.
        int touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int statusBarId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimension is missing, leaving statusBarHeight at
        // its previous value.
        if (statusBarId > 0) {
            this.statusBarHeight = context.getResources().getDimensionPixelSize(statusBarId);
        }
        this.rootView.setOnTouchListener(new FloatingTouchListener(this, touchSlop));
    }

    /**
     * Does nothing until createWindow has set rootView and layoutParams; it reapplies layoutParams
     * after they change.
     */
    public final void updateViewLayout() {
        FrameLayout frameLayout = this.rootView;
        if (frameLayout != null) {
            WindowManager.LayoutParams layoutParams = this.layoutParams;
            if (layoutParams != null) {
                this.windowManager.updateViewLayout(frameLayout, layoutParams);
            }
        }
    }

    /**
     * Static accessors expose window state to helpers holding an instance; refreshLayout pushes
     * the current layoutParams to the WindowManager through updateViewLayout.
     */
    public static FrameLayout getRootView(FloatingConfWindow floatingWindow) {
        return floatingWindow.rootView;
    }

    public static WindowManager.LayoutParams getLayoutParams(FloatingConfWindow floatingWindow) {
        return floatingWindow.layoutParams;
    }

    public static int getStatusBarHeight(FloatingConfWindow floatingWindow) {
        return floatingWindow.statusBarHeight;
    }

    public static void refreshLayout(FloatingConfWindow floatingWindow) {
        floatingWindow.updateViewLayout();
    }

    public static WindowManager getWindowManager(FloatingConfWindow floatingWindow) {
        return floatingWindow.windowManager;
    }
}
