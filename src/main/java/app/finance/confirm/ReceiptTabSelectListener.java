/*
 * Tab handler for the confirmation receipt list: it stores the chosen index as the order state,
 * then starts the refresh layout's automatic refresh so the list reloads.
 */
package app.finance.confirm;

import com.torvatix.commom.widget.CommonListTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.ids.ViewIds;

/**
 * tab选中
 */

public final class ReceiptTabSelectListener implements CommonListTab.OnTabSelectListener {
    public final ConfirmationReceiptFragment fragment;

    public ReceiptTabSelectListener(ConfirmationReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int index) {
        fragment.setOrderState(index);
        SmartRefreshLayout layout = (SmartRefreshLayout) fragment.getView().findViewById(ViewIds.refreshLayout);
        // If the refresh layout id is not found, the state is still stored but no reload starts.
        if (layout != null) {
            layout.autoRefresh();
        }
    }
}
