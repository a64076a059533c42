/*
 * Load-more handler that raises ApplyInvoiceSignListFragment's page request by one, then calls its
 * loadData.
 */
package app.finance.confirm;

import com.torvatix.m.ReqEmptyListVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class InvoiceLoadMoreListener implements OnLoadMoreListener {
    public InvoiceLoadMoreListener(ApplyInvoiceSignListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@org.jetbrains.annotations.NotNull RefreshLayout it) {
        // The fragment's own request object is changed in place, so the higher page stays on it;
        // InvoiceRefreshListener and ResetPageReloadClickListener set it back to 1.
        ReqEmptyListVO pageRequest = this.fragment.getPageRequest();
        // The page number grows by one before triggerLoad reads it. For example, page 1 becomes 2.
        pageRequest.setPageNo(pageRequest.getPageNo() + 1);
        this.fragment.loadData();
    }

    public final ApplyInvoiceSignListFragment fragment;
}
