/*
 * On a pull to refresh, empties the sales order list, resets paging to the first page and asks the
 * presenter to load it again.
 */
package app.delivery.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadRefreshListener implements OnRefreshListener {
    public final SalesOrderFragment fragment;

    public ReloadRefreshListener(SalesOrderFragment salesOrderFragment) {
        this.fragment = salesOrderFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.fragment.getOrderList().clear();
        // Both the int counter and the text page number go back to 1, so later load-more steps
        // start from page 2.
        this.fragment.setPageIndex(1);
        this.fragment.getRequestParams().setPageNo("1");
        this.fragment.getPresenter().loadSaleOrders(this.fragment.getRequestParams());
    }
}
