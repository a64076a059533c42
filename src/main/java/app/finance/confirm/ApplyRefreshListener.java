/*
 * Pull-to-refresh handler for the invoice detail fragment: on each refresh it rewinds the
 * fragment's page request to page 1, then asks the fragment to load a page again through loadPage.
 */
package app.finance.confirm;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下拉刷新
 */

public final class ApplyRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final ApplyInvoiceDetailFragment fragment;

    public ApplyRefreshListener(ApplyInvoiceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        fragment.getPageRequest().setPageNo(1);
        fragment.loadPage();
    }
}
