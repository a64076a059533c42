/*
 * Reloads the purchase order list from its first page on pull-to-refresh.
 */
package app.requirement.detail;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class QRefreshListener implements OnRefreshListener {

    public final ProcurementOrderFragment fragment;

    public QRefreshListener(ProcurementOrderFragment procurementOrderFragment) {
        this.fragment = procurementOrderFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The list is cleared before the reload, and the index and page number are set back to 1,
        // so the next load-more asks for page 2.
        fragment.getOrderList().clear();
        fragment.setPageIndex(1);
        fragment.getRequest().setPageNo("1");
        fragment.getPresenter().loadPurchaseOrders(fragment.getRequest());
    }
}
