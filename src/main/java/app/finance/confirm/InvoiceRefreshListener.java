/*
 * Pull-to-refresh handler for the invoice-sign list. It sets the fragment's shared page request
 * back to page 1 before calling loadData, so a refresh after paging to page 4 asks for page 1
 * again.
 */
package app.finance.confirm;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class InvoiceRefreshListener implements OnRefreshListener {
    public InvoiceRefreshListener(ApplyInvoiceSignListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(@org.jetbrains.annotations.NotNull RefreshLayout it) {
        this.fragment.getPageRequest().setPageNo(1);
        this.fragment.loadData();
    }

    public final ApplyInvoiceSignListFragment fragment;
}
