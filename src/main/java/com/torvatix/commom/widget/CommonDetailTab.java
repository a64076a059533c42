/*
 * Builds three equal-width text tabs in code and colours the selected one red and the rest
 * T333333. Each tab's click goes to its own listener class, which is constructed with this view.
 * selectFirst, selectSecond and selectThird recolour tabs 0 to 2. The third tab starts GONE until
 * initTabs() shows it, and the first tab is selected at construction. getListener returns the
 * callback stored by setSelectTabListener, and nothing in this class calls that callback.
 */
package com.torvatix.commom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvatix.R;

import app.detail.FirstTabClickListener;
import app.detail.SecondTabClickListener;
import app.detail.ThirdTabClickListener;

/**
 * The section tabs of a detail page (基本信息, 明细, and after initTabs() a third, 生产进度). A tap
 * selects the tab and tells the listener its position (0, 1, 2).
 */
public class CommonDetailTab extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelected(int position);
    }

    /**
     * The size is fixed at three to match the titles array, and select() loops over all three
     * tabs, including a hidden one.
     */
    private final TextView[] tabs = new TextView[3];
    private OnTabSelectListener listener;

    public CommonDetailTab(Context context) {
        this(context, null);
    }

    public CommonDetailTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        String[] titles = {"基本信息", "明细", "生产进度"};
        // This is 12dp converted to pixels, for example 36 px at density 3.0; the int cast drops
        // any fraction.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            // A width of 0 with weight 1 splits the row evenly among visible tabs, and a GONE tab
            // takes no space, so while tab 2 is hidden the other two get half each.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabs[i] = tab;
        }
        tabs[0].setOnClickListener(new FirstTabClickListener(this));
        tabs[1].setOnClickListener(new SecondTabClickListener(this));
        tabs[2].setOnClickListener(new ThirdTabClickListener(this));
        tabs[2].setVisibility(View.GONE);
        // This only sets colours; no listener is called here, and the listener field is still null
        // at this point.
        select(0);
    }

    /** Shows the third tab. */
    public void initTabs() {
        tabs[2].setVisibility(View.VISIBLE);
    }

    private void select(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.red : R.color.T333333));
        }
    }

    public static void selectFirst(CommonDetailTab tab) {
        tab.select(0);
    }

    public static void selectSecond(CommonDetailTab tab) {
        tab.select(1);
    }

    public void selectThird() {
        select(2);
    }

    public OnTabSelectListener getListener() {
        return listener;
    }

    public void setSelectTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
