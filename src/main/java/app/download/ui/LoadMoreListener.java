/*
 * On load-more, raises the page number on the host's shared request by one, then passes that same
 * request object to the presenter's loadIntegral.
 */
package app.download.ui;

import com.torvatix.m.ReqEmptyListVO;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements OnLoadMoreListener {
    public LoadMoreListener(IntegralFragment host) {
        this.host = host;
    }

    public final IntegralFragment host;

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ReqEmptyListVO request = this.host.getRequest();
        // Changes the request held by the host, so page 3 becomes 4 and the new number persists
        // for the next load. PullRefreshListener sets the same field back to 1.
        request.setPageNo(request.getPageNo() + 1);
        this.host.getPresenter().loadIntegral(this.host.getRequest());
    }
}
