/*
 * Selects the first tab of a CommonDetailTab on click and tells the tab's listener, when one is
 * set, that index 0 was chosen.
 */
package app.detail;

import android.view.View;

import com.torvatix.commom.widget.CommonDetailTab;

public final class FirstTabClickListener implements View.OnClickListener {
    public final CommonDetailTab tab;

    public FirstTabClickListener(CommonDetailTab tab) {
        this.tab = tab;
    }

    @Override
    public final void onClick(View v) {
        CommonDetailTab.selectFirst(tab);
        if (tab.getListener() != null) {
            CommonDetailTab.OnTabSelectListener listener = tab.getListener();
            if (listener != null) {
                // The indexes line up with the second and third detail-tab listeners, which report
                // 1 and 2.
                listener.onTabSelected(0);
            } else {
                throw null;
            }
        }
    }
}
