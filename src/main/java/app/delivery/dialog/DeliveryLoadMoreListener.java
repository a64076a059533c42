/*
 * Loads the next page of delivery plans when the refresh layout asks for more. It advances the
 * page number on the request object the owning fragment returns, then has the fragment reload.
 */
package app.delivery.dialog;

import com.torvatix.m.ReqEmptyListVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class DeliveryLoadMoreListener implements OnLoadMoreListener {
        public final DeliveryPlanFragment owner;

        public DeliveryLoadMoreListener(DeliveryPlanFragment deliveryPlanFragment) {
            owner = deliveryPlanFragment;
        }

        @Override
        public final void onLoadMore(RefreshLayout it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            ReqEmptyListVO pageRequest = owner.getPageRequest();
            // Increments in place on the fragment's request object before reloadPlans is called,
            // e.g. page 3 becomes 4.
            pageRequest.setPageNo(pageRequest.getPageNo() + 1);
            owner.reloadPlans();
        }
    }
