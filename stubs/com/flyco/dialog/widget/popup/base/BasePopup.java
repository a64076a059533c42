package com.flyco.dialog.widget.popup.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.flyco.dialog.widget.base.BaseDialog;

/**
 * Stand-in for FlycoDialog's BasePopup (com.flyco.dialog, not served by the registry): a dialog
 * without dimming placed next to an anchor view: below it (gravity BOTTOM, the default) or above it
 * (TOP), as wide as the screen unless mWidthScale says otherwise. The subclass builds the view
 * (onCreatePopupView) when the popup is made, so that its callers can fill it before show(); a
 * touch outside closes it.
 */
public abstract class BasePopup<T extends BasePopup<T>> extends BaseDialog<T> {

    protected View mAnchorView;
    protected int mGravity = Gravity.BOTTOM;
    private final View mPopupView;

    public BasePopup(Context context) {
        super(context);
        mWidthScale = 1f;
        setCanceledOnTouchOutside(true);
        mPopupView = onCreatePopupView();
    }

    public abstract View onCreatePopupView();

    @Override
    public View onCreateView() {
        return mPopupView;
    }

    @SuppressWarnings("unchecked")
    public T anchorView(View anchorView) {
        mAnchorView = anchorView;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T gravity(int gravity) {
        mGravity = gravity;
        return (T) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void onStart() {
        super.onStart();
        place();
    }

    /** Puts the window under (or over) the anchor; x from popupX(). */
    protected void place() {
        if (mAnchorView == null) {
            return;
        }
        int[] location = new int[2];
        mAnchorView.getLocationOnScreen(location);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int width = mWidthScale > 0 ? (int) (screenWidth * mWidthScale) : ViewGroup.LayoutParams.WRAP_CONTENT;
        mContentView.measure(
                View.MeasureSpec.makeMeasureSpec(width > 0 ? width : screenWidth,
                        width > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = popupX(location[0], mContentView.getMeasuredWidth(), screenWidth);
        lp.y = mGravity == Gravity.TOP ? location[1] - mContentView.getMeasuredHeight()
                : location[1] + mAnchorView.getHeight();
        lp.width = width;
        window.setAttributes(lp);
    }

    /** Left edge of the popup: the screen's left edge for a full-width popup. */
    protected int popupX(int anchorX, int popupWidth, int screenWidth) {
        return mWidthScale >= 1f ? 0 : Math.max(0, Math.min(anchorX, screenWidth - popupWidth));
    }
}
