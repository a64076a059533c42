/*
 * Handles pull-to-refresh on the delivery plan detail screen by asking the owning fragment to
 * request its detail again. No paging state is touched, and the refresh layout passed in is only
 * checked for null.
 */
package app.delivery.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class DemandRefreshListener implements OnRefreshListener {
        public final DeliveryPlanDetailFragment owner;

        public DemandRefreshListener(DeliveryPlanDetailFragment deliveryPlanDetailFragment) {
            owner = deliveryPlanDetailFragment;
        }

        @Override
        public final void onRefresh(RefreshLayout it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            owner.requestDetail();
        }
    }
