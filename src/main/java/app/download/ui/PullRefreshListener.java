/*
 * On pull-to-refresh, sets the host's shared request back to page 1 and reloads through the
 * presenter's loadIntegral. LoadMoreListener raises the page on this same request, so a refresh
 * makes paging start over.
 */
package app.download.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class PullRefreshListener implements OnRefreshListener {
    public PullRefreshListener(IntegralFragment host) {
        this.host = host;
    }

    public final IntegralFragment host;

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        this.host.getRequest().setPageNo(1);
        this.host.getPresenter().loadIntegral(this.host.getRequest());
    }
}
