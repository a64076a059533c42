/*
 * Pull-to-refresh for the payout detail fragment; unlike the list refreshers it touches no page
 * number and just calls loadDetail once the layout argument passes its null check.
 */
package app.finance.confirm;

import kotlin.jvm.internal.Intrinsics;

/**
 * 付款单详情界面下拉刷新
 */

public final class PayoutRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final ApplyPayoutDetailFragment fragment;

    public PayoutRefreshListener(ApplyPayoutDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        fragment.loadDetail();
    }
}
