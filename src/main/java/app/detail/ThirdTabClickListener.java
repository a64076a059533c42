/*
 * Selects the third tab of a CommonDetailTab on click and reports index 2 to the tab's listener
 * when one is set.
 */
package app.detail;

import android.view.View;

import com.torvatix.commom.widget.CommonDetailTab;

public final class ThirdTabClickListener implements View.OnClickListener {
    public final CommonDetailTab tab;

    public ThirdTabClickListener(CommonDetailTab tab) {
        this.tab = tab;
    }

    @Override
    public final void onClick(View v) {
        // Unlike the first and second listeners, this goes through the tab's own instance method.
        tab.selectThird();
        if (tab.getListener() != null) {
            CommonDetailTab.OnTabSelectListener listener = tab.getListener();
            if (listener != null) {
                listener.onTabSelected(2);
            } else {
                throw null;
            }
        }
    }
}
