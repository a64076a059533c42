/*
 * Tab handler on the apply-state list. It stores the selected tab position as the fragment's order
 * state, then asks the refresh layout to refresh itself.
 */
package app.finance.confirm;

import app.ui.ids.ViewIds;
import com.torvatix.commom.widget.CommonListTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ListTabSwitchListener implements CommonListTab.OnTabSelectListener {
    public ListTabSwitchListener(ApplyStateListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int position) {
        this.fragment.setOrderState(position);
        // The order state is set before the refresh so the reload uses the new tab. If the view is
        // missing, only the state changes.
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) this.fragment.getView().findViewById(ViewIds.refreshLayout);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }

    }

    public final ApplyStateListFragment fragment;
}
