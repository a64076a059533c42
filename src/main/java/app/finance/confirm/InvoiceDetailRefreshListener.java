/*
 * Pull-to-refresh for the receivable statistics fragment: it restarts paging at page 1 on the
 * fragment's page request, then calls requestPage.
 */
package app.finance.confirm;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下拉刷新
 */

public final class InvoiceDetailRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final ReceivableStatisticsFragment fragment;

    public InvoiceDetailRefreshListener(ReceivableStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        // Throws at once if the layout argument is null; the layout is otherwise unused.
        Intrinsics.checkParameterIsNotNull(it, "it");
        fragment.getPageRequest().setPageNo(1);
        fragment.requestPage();
    }
}
