package app.delivery.dialog;

import app.ui.ids.ViewIds;
import com.torvatix.commom.widget.CommonListTab;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Stores the selected tab position as the order state, then calls autoRefresh() on the refresh layout if the
 * view has one.
 */
public final class ListTabSelectListener implements CommonListTab.OnTabSelectListener {
        public final DeliveryPlanFragment owner;

        public ListTabSelectListener(DeliveryPlanFragment deliveryPlanFragment) {
            owner = deliveryPlanFragment;
        }

        @Override
        public void onTabSelected(int position) {
            // The state is set first so the call that follows sees the new tab.
            owner.setOrderState(position);
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) owner.getView().findViewById(ViewIds.refreshLayout);
            if (smartRefreshLayout != null) {
                smartRefreshLayout.autoRefresh();
            }
        }
    }
