/*
 * On a load-more pull, moves the delivery note list to the next page and asks the fragment to load
 * it.
 */
package app.delivery.dialog;

import com.torvatix.m.ReqEmptyListVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final DeliveryNoteFragment fragment;

    public LoadMoreListener(DeliveryNoteFragment $outer) {
        this.fragment = $outer;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ReqEmptyListVO pageRequest = this.fragment.getPageRequest();
        // The page number is changed in place on the shared request, so loadData reads it; page 2
        // becomes 3.
        pageRequest.setPageNo(pageRequest.getPageNo() + 1);
        this.fragment.loadData();
    }
}
