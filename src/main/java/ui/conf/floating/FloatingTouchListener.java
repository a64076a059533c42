/*
 * Moves a floating window with the finger. ACTION_DOWN records the touch point and the window's
 * layout position. Once the slop is passed, each ACTION_MOVE shifts the window by the distance the
 * finger has travelled. ACTION_UP counts as a click only if no drag began. The layout params are
 * fetched on every event and written back through refreshLayout.
 */
package ui.conf.floating;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * 悬浮窗拖动：移动超过touchSlop时跟随手指移动窗口，否则当作点击
 */
public final class FloatingTouchListener implements View.OnTouchListener {
    private final FloatingConfWindow window;
    private final int touchSlop;
    /**
     * These are raw screen coordinates, because the view moves with the window and view-relative
     * coordinates would shift under the finger during a drag.
     */
    private float downX;
    private float downY;
    private int startX;
    private int startY;
    private boolean dragging;

    public FloatingTouchListener(FloatingConfWindow window, int touchSlop) {
        this.window = window;
        this.touchSlop = touchSlop;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        WindowManager.LayoutParams params = FloatingConfWindow.getLayoutParams(window);
        if (params == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = params.x;
                startY = params.y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Once either axis exceeds the slop, dragging stays on until the next ACTION_DOWN,
                // so later small moves still move the window.
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true;
                }
                if (dragging) {
                    params.x = startX + (int) dx;
                    // y never goes below the status bar height. For example, startY 50 and dy -80
                    // give -30, which is raised to the bar height.
                    params.y = Math.max(startY + (int) dy, FloatingConfWindow.getStatusBarHeight(window));
                    FloatingConfWindow.refreshLayout(window);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    view.performClick();
                }
                return true;
            default:
                return false;
        }
    }
}
