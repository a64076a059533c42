/*
 * Pull-to-refresh for the payout list: it resets the fragment's request to page 1 and calls
 * requestPage, so the list restarts from its first page.
 */
package app.finance.confirm;

import kotlin.jvm.internal.Intrinsics;

/**
 * 付款单下拉刷新
 */

public final class PayoutListRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final ApplyPayoutFragment fragment;

    public PayoutListRefreshListener(ApplyPayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        fragment.getRequest().setPageNo(1);
        fragment.requestPage();
    }
}
