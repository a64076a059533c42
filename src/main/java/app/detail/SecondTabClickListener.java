/*
 * Selects the second tab of a CommonDetailTab on click and reports index 1 to the tab's listener
 * when one is set.
 */
package app.detail;

import android.view.View;

import com.torvatix.commom.widget.CommonDetailTab;

public final class SecondTabClickListener implements View.OnClickListener {
    public final CommonDetailTab tab;

    public SecondTabClickListener(CommonDetailTab tab) {
        this.tab = tab;
    }

    @Override
    public final void onClick(View v) {
        CommonDetailTab.selectSecond(tab);
        if (tab.getListener() != null) {
            CommonDetailTab.OnTabSelectListener listener = tab.getListener();
            if (listener != null) {
                // Across the first, second and third detail-tab listeners, the reported indexes
                // are 0, 1 and 2.
                listener.onTabSelected(1);
            } else {
                throw null;
            }
        }
    }
}
