/*
 * Tab handler on the invoice-sign list. It stores the selected tab position as the fragment's
 * order state, then asks the refresh layout to refresh itself.
 */
package app.finance.confirm;

import app.ui.ids.ViewIds;
import com.torvatix.commom.widget.CommonListTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class InvoiceTabSwitchListener implements CommonListTab.OnTabSelectListener {
    public InvoiceTabSwitchListener(ApplyInvoiceSignListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        this.fragment.setOrderState(position);
        // The order state is set first, so the refresh runs with the new tab's state. If
        // refreshLayout is not found, the state is still changed but no reload starts.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.fragment.getView().findViewById(ViewIds.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

    }

    public final ApplyInvoiceSignListFragment fragment;
}
