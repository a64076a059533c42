/*
 * Load-more handler for the payout list: it advances the fragment's request by one page and asks
 * for that page.
 */
package app.finance.confirm;

import com.torvatix.m.ReqEmptyListVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * 上拉加载更多
 */

public final class PayoutLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {
    public final ApplyPayoutFragment fragment;

    public PayoutLoadMoreListener(ApplyPayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ReqEmptyListVO request = fragment.getRequest();
        // Increments in place on the shared request object, for example page 3 becomes 4 before
        // requestPage runs.
        request.setPageNo(request.getPageNo() + 1);
        fragment.requestPage();
    }
}
