package app.finance.confirm;

import com.torvatix.m.ReqEmptyListVO;
import f.m.a.b.a.j_2;
import f.m.a.b.f.b_2;

public final class InvoiceLoadMoreListener implements b_2 {
    public InvoiceLoadMoreListener(ApplyInvoiceSignListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@org.jetbrains.annotations.NotNull j_2 it) {
        ReqEmptyListVO pageRequest = ApplyInvoiceSignListFragment.getPageRequest(this.fragment);
        // The page number grows by one before triggerLoad reads it. For example, page 1 becomes 2.
        pageRequest.setPageNo(pageRequest.getPageNo() + 1);
        ApplyInvoiceSignListFragment.triggerLoad(this.fragment);
    }

    public final ApplyInvoiceSignListFragment fragment;
}
