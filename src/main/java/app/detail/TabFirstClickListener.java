/*
 * Selects the first tab of a CommonListTab, then reports the fixed value 2 to its
 * OnTabSelectListener if one is set.
 */
package app.detail;

import android.view.View;

import com.torvatix.commom.widget.CommonListTab;

import kotlin.jvm.internal.Intrinsics;

public final class TabFirstClickListener implements View.OnClickListener {
    public final CommonListTab tab;

    public TabFirstClickListener(CommonListTab tab) {
        this.tab = tab;
    }

    @Override
    public final void onClick(View it) {
        CommonListTab.selectFirstTab(this.tab);
        // The listener is read again after this check; if that second read is null,
        // Intrinsics.throwNpe raises a NullPointerException.
        if (this.tab.getListener() != null) {
            CommonListTab.OnTabSelectListener listener = this.tab.getListener();
            if (listener != null) {
                listener.onTabSelected(2);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
