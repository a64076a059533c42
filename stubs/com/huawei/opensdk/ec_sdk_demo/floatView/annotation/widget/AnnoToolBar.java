/*
 * The exit button forwards clicks to the ICallBack last given to setOnClickAnnon, and a click does
 * nothing while none is set. reset unselects every child, and here that is only that button.
 */
package com.huawei.opensdk.ec_sdk_demo.floatView.annotation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/*
 * Stand-in for the Huawei SDK demo's annotation toolbar: a bar shown while annotating a shared
 * screen, whose button ends the annotation (the callback's clickAnnon).
 */
public class AnnoToolBar extends LinearLayout {
    public interface ICallBack {
        void clickAnnon();
    }

    private ICallBack callBack;
    private final TextView exitButton;

    public AnnoToolBar(Context context) {
        this(context, null);
    }

    public AnnoToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        exitButton = new TextView(context);
        exitButton.setText("退出标注");
        exitButton.setPadding(24, 16, 24, 16);
        exitButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.clickAnnon();
                }
            }
        });
        addView(exitButton);
    }

    public void setOnClickAnnon(ICallBack callBack) {
        this.callBack = callBack;
    }

    /** Back to the starting state: no tool chosen, the bar enabled or not. */
    public void reset(boolean enabled) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
        exitButton.setEnabled(enabled);
    }

    /** Back to where the layout put it (it may have been dragged). */
    public void resetToolbarPosition() {
        setTranslationX(0f);
        setTranslationY(0f);
    }
}
