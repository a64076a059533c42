/*
 * Shows a fixed 36 dp spinner with 8 dp padding above and below. Unlike the library's
 * MaterialHeader, it does not grow or draw progress as the user pulls.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshHeader's MaterialHeader (com.scwang.smartrefresh, not served by the
 * registry): a round spinner above the content that turns while the layout refreshes.
 */
public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar spinner;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        addView(spinner, new LayoutParams(size, size, Gravity.CENTER));
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Still while pulling, turning while refreshing.
        spinner.setIndeterminate(newState == RefreshState.Refreshing);
    }
}
