/*
 * Handles pull-to-refresh on the delivery plan list by returning to the first page and reloading.
 */
package app.delivery.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryRefreshListener implements OnRefreshListener {
        public final DeliveryPlanFragment owner;

        public DeliveryRefreshListener(DeliveryPlanFragment deliveryPlanFragment) {
            owner = deliveryPlanFragment;
        }

        @Override
        public final void onRefresh(RefreshLayout it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Resetting to page 1 means a refresh after load-more, e.g. at page 4, restarts from
            // the top instead of asking for page 4 again.
            owner.getPageRequest().setPageNo(1);
            owner.reloadPlans();
        }
    }
