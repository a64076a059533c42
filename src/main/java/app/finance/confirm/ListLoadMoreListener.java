/*
 * Load-more handler for the apply-state list. It advances the shared page request and then asks
 * the fragment for the next page.
 */
package app.finance.confirm;

import com.torvatix.m.ReqEmptyListVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class ListLoadMoreListener implements OnLoadMoreListener {
    public ListLoadMoreListener(ApplyStateListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(@org.jetbrains.annotations.NotNull RefreshLayout it) {
        ReqEmptyListVO pageRequest = this.fragment.getPageRequest();
        // The page number must be increased before requestList runs; for example, page 2 becomes
        // 3.
        pageRequest.setPageNo(pageRequest.getPageNo() + 1);
        this.fragment.requestList();
    }

    public final ApplyStateListFragment fragment;
}
