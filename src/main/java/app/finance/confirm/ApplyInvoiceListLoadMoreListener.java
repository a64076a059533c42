/*
 * Load-more handler for the invoice application list. It moves the fragment's page request forward
 * by one and then calls loadPage.
 */
package app.finance.confirm;

import com.torvatix.m.ReqEmptyListVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * 上拉加载更多
 */

public final class ApplyInvoiceListLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final ApplyInvoiceListFragment fragment;

    public ApplyInvoiceListLoadMoreListener(ApplyInvoiceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        // Throws when the refresh layout passed in is null, which enforces Kotlin's non-null
        // parameter contract.
        Intrinsics.checkParameterIsNotNull(it, "it");
        ReqEmptyListVO request = fragment.getPageRequest();
        // The page advances before the reload, so the reload asks for the next page: page 2
        // becomes 3.
        request.setPageNo(request.getPageNo() + 1);
        fragment.loadPage();
    }
}
