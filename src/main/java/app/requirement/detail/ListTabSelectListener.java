/*
 * On a tab change, stores the tab index as the ReturnListFragment's order state and starts a
 * refresh so the list reloads.
 */
package app.requirement.detail;

import com.torvatix.commom.widget.CommonListTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.ui.ids.ViewIds;

public final class ListTabSelectListener implements CommonListTab.OnTabSelectListener {

    public final ReturnListFragment fragment;

    public ListTabSelectListener(ReturnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(int index) {
        // Set first, so whatever the refresh triggers already sees the new index.
        this.fragment.setOrderState(index);

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) fragment.getView().findViewById(ViewIds.refreshLayout);
        // With no refresh view in the layout, the state still changes but no reload starts.
        if(refreshLayout != null){
            refreshLayout.autoRefresh();
        }
    }
}
