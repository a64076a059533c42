package app.finance.confirm;

import com.torvatix.m.ReqEmptyListVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * 上拉加载更多
 */

public final class ReceiptLoadMoreListener implements f.m.a.b.f.b_2 {
    public final ConfirmationReceiptFragment fragment;

    public ReceiptLoadMoreListener(ConfirmationReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(f.m.a.b.a.j_2 it) {
        Intrinsics.b(it, "it");
        ReqEmptyListVO request = ConfirmationReceiptFragment.getRequest(fragment);
        // The page advances before the reload, so the reload asks for the next page: page 2
        // becomes 3.
        request.setPageNo(request.getPageNo() + 1);
        ConfirmationReceiptFragment.refreshList(fragment);
    }
}
