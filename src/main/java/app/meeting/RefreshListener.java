/*
 * Pull-to-refresh handler for SearchListFragment that resets the shared request to page 1 and
 * reruns doSearch; LoadMoreListener then counts up from that page.
 */
package app.meeting;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements OnRefreshListener {
    public final SearchListFragment owner;

    public RefreshListener(SearchListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        owner.getRequest().setPageNo(1);
        owner.doSearch();
    }
}
