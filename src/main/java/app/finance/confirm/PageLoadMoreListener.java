/*
 * Load-more handler for the receivable statistics screen. It raises the page number of the
 * fragment's shared page request by one and then calls requestPage.
 */
package app.finance.confirm;

import com.torvatix.m.ReqEmptyListVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class PageLoadMoreListener implements OnLoadMoreListener {
    public PageLoadMoreListener(ReceivableStatisticsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@org.jetbrains.annotations.NotNull RefreshLayout it) {
        ReqEmptyListVO pageRequest = this.fragment.getPageRequest();
        // The increment comes before requestPage, so the request made there asks for the next
        // page; for example, page 1 becomes 2.
        pageRequest.setPageNo(pageRequest.getPageNo() + 1);
        this.fragment.requestPage();
    }

    public final ReceivableStatisticsFragment fragment;
}
