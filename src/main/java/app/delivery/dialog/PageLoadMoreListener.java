/*
 * On a load-more pull, advances the sales order list to the next page and asks the presenter for
 * it.
 */
package app.delivery.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class PageLoadMoreListener implements OnLoadMoreListener {
    public final SalesOrderFragment fragment;

    public PageLoadMoreListener(SalesOrderFragment salesOrderFragment) {
        this.fragment = salesOrderFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        SalesOrderFragment salesOrderFragment = this.fragment;
        // The counter is an int but the request holds the page as text, so both are updated
        // together; index 2 becomes 3 and the request gets "3".
        salesOrderFragment.setPageIndex(salesOrderFragment.getPageIndex() + 1);
        this.fragment.getRequestParams().setPageNo(String.valueOf(this.fragment.getPageIndex()));
        this.fragment.getPresenter().loadSaleOrders(this.fragment.getRequestParams());
    }
}
