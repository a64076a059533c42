package app.finance.confirm;

import kotlin.jvm.internal.Intrinsics;

/**
 * 付款单下拉刷新
 */

public final class PayoutListRefreshListener implements f.m.a.b.f.d_2 {
    public final ApplyPayoutFragment fragment;

    public PayoutListRefreshListener(ApplyPayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(f.m.a.b.a.j_2 it) {
        Intrinsics.b(it, "it");
        // Pull-to-refresh starts again from page 1. The page is reset before reloadData reads the
        // request.
        ApplyPayoutFragment.getRequest(fragment).setPageNo(1);
        ApplyPayoutFragment.reloadData(fragment);
    }
}
