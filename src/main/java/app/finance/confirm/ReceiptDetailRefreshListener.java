package app.finance.confirm;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下拉刷新
 */

public final class ReceiptDetailRefreshListener implements f.m.a.b.f.d_2 {
    public final PayableStatisticsFragment fragment;

    public ReceiptDetailRefreshListener(PayableStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(f.m.a.b.a.j_2 it) {
        Intrinsics.b(it, "it");
        // Pull-to-refresh starts again from page 1. The page is reset before reloadData reads the
        // request.
        PayableStatisticsFragment.getRequest(fragment).setPageNo(1);
        PayableStatisticsFragment.reloadData(fragment);
    }
}
