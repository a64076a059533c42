/*
 * A touch becomes a drag once it moves beyond the system touch slop, and each later move adds its
 * step to the translation. A release without a drag calls performClick, which reports clickAnnon
 * to any callback that is set.
 */
package com.huawei.opensdk.ec_sdk_demo.floatView.annotation.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/*
 * Stand-in for the Huawei SDK demo's annotation float button: a round button that can be dragged
 * about; a tap (not a drag) starts annotating (the callback's clickAnnon).
 */
public class DragFloatActionButton extends ImageView {
    public interface ICallBack {
        void clickAnnon();
    }

    private ICallBack callBack;
    private float downX;
    private float downY;
    private boolean dragging;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.rgb(30, 136, 229));
        setBackground(circle);
        setClickable(true);
    }

    public void setOnClickAnnon(ICallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                if (dragging || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    setTranslationX(getTranslationX() + dx);
                    setTranslationY(getTranslationY() + dy);
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (callBack != null) {
            callBack.clickAnnon();
        }
        return true;
    }

    /** Back to where the layout put it. */
    public void resetAnnotBtnPosition() {
        setTranslationX(0f);
        setTranslationY(0f);
    }
}
