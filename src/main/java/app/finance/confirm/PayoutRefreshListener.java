package app.finance.confirm;

import kotlin.jvm.internal.Intrinsics;

/**
 * 付款单详情界面下拉刷新
 */

public final class PayoutRefreshListener implements f.m.a.b.f.d_2 {
    public final ApplyPayoutDetailFragment fragment;

    public PayoutRefreshListener(ApplyPayoutDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Requests the whole detail again. Unlike the list refreshes, no page number is reset here.
     */
    @Override
    public final void onRefresh(f.m.a.b.a.j_2 it) {
        Intrinsics.b(it, "it");
        ApplyPayoutDetailFragment.requestDetails(fragment);
    }
}
