package app.finance.confirm;

import f.m.a.b.a.j_2;
import f.m.a.b.f.d_2;

public final class InvoiceRefreshListener implements d_2 {
    public InvoiceRefreshListener(ApplyInvoiceSignListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@org.jetbrains.annotations.NotNull j_2 it) {
        // Returns to page 1 before triggerLoad, so a refresh never keeps the page reached by
        // loading more.
        ApplyInvoiceSignListFragment.getPageRequest(this.fragment).setPageNo(1);
        ApplyInvoiceSignListFragment.triggerLoad(this.fragment);
    }

    public final ApplyInvoiceSignListFragment fragment;
}
