package app.finance.confirm;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下拉刷新
 */

public final class ReceiptRefreshListener implements f.m.a.b.f.d_2 {
    public final ConfirmationReceiptFragment fragment;

    public ReceiptRefreshListener(ConfirmationReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(f.m.a.b.a.j_2 it) {
        Intrinsics.b(it, "it");
        // Pull-to-refresh starts again from page 1. The page must be reset before refreshList
        // reads the request.
        ConfirmationReceiptFragment.getRequest(fragment).setPageNo(1);
        ConfirmationReceiptFragment.refreshList(fragment);
    }
}
