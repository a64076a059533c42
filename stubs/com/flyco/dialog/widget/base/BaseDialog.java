package com.flyco.dialog.widget.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.flyco.animation.BaseAnimatorSet;

/**
 * Stand-in for FlycoDialog's BaseDialog (com.flyco.dialog, not served by the registry): a dialog
 * without a title bar whose view the subclass builds (onCreateView) and fills from its settings
 * each time it shows (setUiBeforShow); as wide as mWidthScale of the screen (0: as wide as its
 * view), with an optional animation on show and on dismiss.
 */
public abstract class BaseDialog<T extends BaseDialog<T>> extends Dialog {

    protected Context mContext;
    protected float mWidthScale = 0.88f;
    protected View mContentView;
    private BaseAnimatorSet mShowAnim;
    private BaseAnimatorSet mDismissAnim;
    private boolean dismissing;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public abstract View onCreateView();

    public abstract void setUiBeforShow();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentView = onCreateView();
        setContentView(mContentView);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int width = mWidthScale > 0
                ? (int) (mContext.getResources().getDisplayMetrics().widthPixels * mWidthScale)
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onStart() {
        super.onStart();
        setUiBeforShow();
        if (mShowAnim != null) {
            mShowAnim.playOn(mContentView, null);
        }
    }

    @Override
    public void dismiss() {
        if (mDismissAnim != null && mContentView != null && isShowing() && !dismissing) {
            dismissing = true;
            mDismissAnim.playOn(mContentView, new Runnable() {
                @Override
                public void run() {
                    dismissing = false;
                    BaseDialog.super.dismiss();
                }
            });
        } else if (!dismissing) {
            super.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    public T showAnim(BaseAnimatorSet showAnim) {
        mShowAnim = showAnim;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T dismissAnim(BaseAnimatorSet dismissAnim) {
        mDismissAnim = dismissAnim;
        return (T) this;
    }

    protected int dp2px(float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
