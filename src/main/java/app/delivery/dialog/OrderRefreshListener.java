/*
 * On a pull to refresh, reloads the sales requirement order shown by the detail fragment through
 * its presenter, using the fragment's current id.
 */
package app.delivery.dialog;

import com.torvatix.m.ReqIdVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class OrderRefreshListener implements OnRefreshListener {
    public final SalesOrderDetailFragment fragment;

    public OrderRefreshListener(SalesOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only the id is set on the request; every other request field is passed as null.
        this.fragment.getPresenter().loadSaleRequirementOrder(new ReqIdVO(this.fragment.getParamId(), null, null, null, null, null, null));
    }
}
