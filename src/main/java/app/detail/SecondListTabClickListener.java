/*
 * Selects the second tab of a CommonListTab on click, then reports index 1 to the tab's listener
 * if one is set.
 */
package app.detail;

import android.view.View;

import com.torvatix.commom.widget.CommonListTab;

public final class SecondListTabClickListener implements View.OnClickListener {
    public final CommonListTab tab;

    public SecondListTabClickListener(CommonListTab tab) {
        this.tab = tab;
    }

    @Override
    public final void onClick(View v) {
        CommonListTab.selectSecond(tab);
        if (tab.getListener() != null) {
            CommonListTab.OnTabSelectListener listener = tab.getListener();
            if (listener != null) {
                // Pairs with FirstListTabClickListener, so the two list tabs report -1 and 1.
                listener.onTabSelected(1);
            } else {
                throw null;
            }
        }
    }
}
