/*
 * Builds a row of four equal-width text tabs from TITLES and colours the selected one red and the
 * rest T333333. Each tab gets its own click-listener class constructed with this view, and the
 * four static select methods recolour tabs 0 to 3. The first tab is selected at construction. The
 * callback set through setSelectTabListener is returned by getListener and is never invoked inside
 * this class.
 */
package com.torvatix.commom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvatix.R;

import app.detail.FirstListTabClickListener;
import app.detail.SecondListTabClickListener;
import app.detail.TabFirstClickListener;
import app.detail.TabSecondClickListener;

/**
 * The order-state tabs above a list: 全部, 待确认, 已确认, 已撤销. A tap selects the tab and tells the
 * listener the order state it stands for (-1 any, 1, 2, 9).
 */
public class CommonListTab extends LinearLayout {

    public interface OnTabSelectListener {
        void onTabSelected(int orderState);
    }

    private static final String[] TITLES = {"全部", "待确认", "已确认", "已撤销"};

    /**
     * The tab count follows TITLES, but the listener wiring below indexes 0 to 3 directly, so
     * TITLES must keep at least four entries.
     */
    private final TextView[] tabs = new TextView[TITLES.length];
    private OnTabSelectListener listener;

    public CommonListTab(Context context) {
        this(context, null);
    }

    public CommonListTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        // This is 12dp in pixels, for example 24 px at density 2.0.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < TITLES.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, padding, 0, padding);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tabs[i] = tab;
        }
        tabs[0].setOnClickListener(new FirstListTabClickListener(this));
        tabs[1].setOnClickListener(new SecondListTabClickListener(this));
        // Tabs 2 and 3 use the classes named TabFirstClickListener and TabSecondClickListener
        // rather than further list-tab classes.
        tabs[2].setOnClickListener(new TabFirstClickListener(this));
        tabs[3].setOnClickListener(new TabSecondClickListener(this));
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.red : R.color.T333333));
        }
    }

    public static void selectFirst(CommonListTab tab) {
        tab.select(0);
    }

    public static void selectSecond(CommonListTab tab) {
        tab.select(1);
    }

    /**
     * Whatever its name suggests, this selects index 2, the third tab (已确认).
     */
    public static void selectFirstTab(CommonListTab tab) {
        tab.select(2);
    }

    /**
     * This selects index 3, the fourth tab (已撤销).
     */
    public static void selectSecondTab(CommonListTab tab) {
        tab.select(3);
    }

    public OnTabSelectListener getListener() {
        return listener;
    }

    public void setSelectTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
