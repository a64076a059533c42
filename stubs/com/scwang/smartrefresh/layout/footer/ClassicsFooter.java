package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x's ClassicsFooter (com.scwang.smartrefresh, not served by the
 * registry): a line of text under the content saying what pulling up does, with a spinner while
 * more is loading.
 */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar spinner;
    private final TextView title;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        setPadding(0, pad, 0, pad);
        spinner = new ProgressBar(context);
        int size = (int) (18 * density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.rightMargin = (int) (8 * density);
        addView(spinner, lp);
        title = new TextView(context);
        title.setTextSize(14);
        title.setTextColor(0xFF666666);
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        onStateChanged(null, RefreshState.None, RefreshState.None);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        spinner.setVisibility(newState == RefreshState.Loading ? VISIBLE : GONE);
        if (newState == RefreshState.Loading) {
            title.setText("正在加载...");
        } else if (newState == RefreshState.ReleaseToLoad) {
            title.setText("释放立即加载");
        } else {
            // The real ClassicsFooter also has texts for finished, failed and no-more-data states,
            // plus an arrow while pulling; this one shows only these three texts.
            title.setText("上拉加载更多");
        }
    }
}
