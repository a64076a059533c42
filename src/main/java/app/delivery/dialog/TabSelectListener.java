/*
 * When a tab is picked, stores its index as the delivery note list's order state and starts an
 * automatic refresh so the list reloads for it.
 */
package app.delivery.dialog;

import app.ui.ids.ViewIds;

import com.torvatix.commom.widget.CommonListTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class TabSelectListener implements CommonListTab.OnTabSelectListener {
    public final DeliveryNoteFragment fragment;

    public TabSelectListener(DeliveryNoteFragment $outer) {
        this.fragment = $outer;
    }

    @Override
    public void onTabSelected(int index) {
        this.fragment.setOrderState(index);
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) this.fragment.getView().findViewById(ViewIds.refreshLayout);
        // No refresh happens if the layout is not found in the fragment's view.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }
}
