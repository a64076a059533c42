/*
 * Lays out an activity's content under the status bar and paints that area by adding a placeholder
 * view, as tall as the status bar, as the last child of the window's decor view. Each entry point
 * first makes the status bar transparent, then reuses the placeholder if the decor view's last
 * child already is one, or adds a new one. Because of that reuse, repeated calls recolor the
 * placeholder rather than stacking views. Colored variants darken an opaque color by an alpha,
 * while translucent variants use black at that alpha and push a header down by the status bar
 * height. Failures in these steps are mostly caught and printed rather than thrown.
 */
package com.torvatix.sjoem;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

/**
 * 使用注意：
 * 在activity要执行的方法中调用该方法如onCreate()
 * 然后再在xml文件中添加属性android:fitsSystemWindows="true"
 */
public class StatusBarUtils {

    /**
     * 4-1.设置状态栏透明没有背景，比如背景图显示该部分
     */
    public static void setFullScreen(Activity activity) {
        try {
            // On API 21+ the translucent flags are dropped, layout extends under the status bar
            // and the bar color becomes transparent. API 19–20 only get the translucent flag, and
            // below 19 nothing changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//5.0及以上
                Window window = activity.getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 4-2.在状态栏后面添加view，设置该view的背景颜色，3.设置根布局参数
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {//最低要求4.4
            return;
        }
        int reColor = color;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {//6.0以下版本，颜色采用固定值
            reColor = activity.getResources().getColor(R.color.main_color);
        }
        // Order matters: the bar is made transparent first so the placeholder added next shows
        // through it.
        setFullScreen(activity);
        addStatusBarBehind(activity, reColor, alpha);
    }

    /**
     * 在状态栏后面添加view，设置该view的背景颜色
     */
    public static void addStatusBarBehind(Activity activity, int color, int alpha) {
        try {
            ViewGroup decorViewVG = (ViewGroup) activity.getWindow().getDecorView();
            int childCount = decorViewVG.getChildCount();
            // Only the decor view's last child is tested with instanceof StatusBarView. A
            // placeholder followed by another added view is therefore not found, and a second one
            // is added.
            if (childCount > 0 && decorViewVG.getChildAt(childCount - 1) instanceof StatusBarView) {
                decorViewVG.getChildAt(childCount - 1).setBackgroundColor(calculateStatusColor(color, alpha));
            } else {
                StatusBarView statusBarView = createStatusBarView(activity, color, alpha);
                decorViewVG.addView(statusBarView);
            }
            // Makes the content's first child fit system windows, so its inset padding keeps
            // content below the placeholder.
            setRootView(activity);
            // Only when the color equals R.color.white, on API 23+, are dark status bar icons
            // requested. The whole flag set is replaced here, keeping LAYOUT_FULLSCREEN but not
            // LAYOUT_STABLE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && color == activity.getResources().getColor(R.color.white)) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blends color toward black by alpha and returns it fully opaque, ignoring the input's own
     * alpha byte. Example: color 0xFF8040 with alpha 128 gives a factor of 127/255, so red
     * 255→127, green 128→64 and blue 64→32, for a result of 0xFF7F4020. Alpha 0 keeps the color
     * and 255 gives black.
     */
    public static int calculateStatusColor(int color, int alpha) {
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        // Adding 0.5 before the int cast rounds to nearest instead of truncating.
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    /**
     * 2.创建statusBarView
     */
    public static StatusBarView createStatusBarView(Activity activity, int color, int alpha) {
        // 绘制一个和状态栏一样高的矩形
        StatusBarView statusBarView = new StatusBarView(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(calculateStatusColor(color, alpha));
        return statusBarView;
    }

    /**
     * 3.设置根布局参数
     */
    public static void setRootView(Activity activity) {
        try {
            // Expects content to have a first child that is a ViewGroup; otherwise the cast or
            // null access throws and is only printed.
            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // fitsSystemWindows makes the root pad itself by the system bar insets, and
            // clipToPadding keeps children from drawing into that padding.
            ViewCompat.setFitsSystemWindows((View) rootView, true);
            rootView.setClipToPadding(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置顶部标题栏透明效果
     *
     * @param activity     上下文对象
     * @param cloneAlpha   透明度[0,255]
     * @param headerLayout 标题头部布局
     */
    public static void setTranslucentHeader(Activity activity, int cloneAlpha, View headerLayout) {
        try {
            if (Build.VERSION.SDK_INT < 19) {
                return;
            }
            setFullScreen(activity);
            ViewGroup decorViewVG = (ViewGroup) activity.getWindow().getDecorView();//获取根布局
            int childCount = decorViewVG.getChildCount();
            if (childCount > 0 && decorViewVG.getChildAt(childCount - 1) instanceof StatusBarView) {
                // Translucent variants paint black at cloneAlpha, so 128 gives 0x80000000, instead
                // of blending a color.
                decorViewVG.getChildAt(childCount - 1).setBackgroundColor(Color.argb(cloneAlpha, 0, 0, 0));
            } else {
                StatusBarView statusBarView = createTranslucentStatusBarView(activity, cloneAlpha);
                decorViewVG.addView(statusBarView);
            }
            if (headerLayout != null) {
                // Pads the header down by the status bar height so its content sits below the
                // placeholder; left, right and bottom padding are reset to 0.
                headerLayout.setPadding(0, getStatusBarHeight(activity), 0, 0);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Dark status bar icons are requested on API 23+ whatever cloneAlpha is.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置顶部图片透明效果
     *
     * @param activity     上下文对象
     * @param cloneAlpha   透明度[0,255]
     * @param headerLayout 顶部具有背景的布局
     */
    public static void setTranslucentImageHeader(Activity activity, int cloneAlpha, View headerLayout) {
        try {
            if (Build.VERSION.SDK_INT < 19) {
                return;
            }
            setFullScreen(activity);
            ViewGroup decorViewVG = (ViewGroup) activity.getWindow().getDecorView();
            int childCount = decorViewVG.getChildCount();
            if (childCount > 0 && decorViewVG.getChildAt(childCount - 1) instanceof StatusBarView) {
                decorViewVG.getChildAt(childCount - 1).setBackgroundColor(Color.argb(cloneAlpha, 0, 0, 0));
            } else {
                decorViewVG.addView(createTranslucentStatusBarView(activity, cloneAlpha));
            }
            //设置距离顶部的距离
            if (headerLayout != null) {
                // Uses a top margin instead of padding, so the whole header starts below the bar.
                // The cast needs MarginLayoutParams, and a ClassCastException is only printed.
                ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) headerLayout.getLayoutParams();
                param.setMargins(0, getStatusBarHeight(activity), 0, 0);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建透明statusBar矩形
     *
     * @param cloneAlpha 透明度[0,255]
     * @param activity   上下文
     */
    public static StatusBarView createTranslucentStatusBarView(Activity activity, int cloneAlpha) {
        // Stays null if building the view throws; the caller's addView then fails inside its own
        // try block.
        StatusBarView translucentStatusBarView = null;
        try {
            // 绘制一个和状态栏一样高的矩形
            translucentStatusBarView = new StatusBarView(activity);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    getStatusBarHeight(activity));
            translucentStatusBarView.setLayoutParams(layoutParams);
            translucentStatusBarView.setBackgroundColor(Color.argb(cloneAlpha, 0, 0, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucentStatusBarView;
    }

    /**
     * 获取状态栏的高度
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the platform status_bar_height dimen by name, converted to whole pixels. If it
        // is missing, the id is 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * 自定义View 来占位
     */
    public static class StatusBarView extends View {
        public StatusBarView(Context context) {
            super(context);
        }

        public StatusBarView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public StatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }
    }
}
