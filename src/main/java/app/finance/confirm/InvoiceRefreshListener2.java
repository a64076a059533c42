package app.finance.confirm;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下拉刷新
 */
public final class InvoiceRefreshListener2 implements f.m.a.b.f.d_2 {
    public final ApplyInvoiceListFragment fragment;

    public InvoiceRefreshListener2(ApplyInvoiceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(f.m.a.b.a.j_2 it) {
        Intrinsics.b(it, "it");
        // Pull-to-refresh starts again from page 1. The page is reset before reload reads the
        // request.
        ApplyInvoiceListFragment.getPageRequest(fragment).setPageNo(1);
        ApplyInvoiceListFragment.reload(fragment);
    }
}
