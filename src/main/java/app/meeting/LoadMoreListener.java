package app.meeting;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final SearchListFragment owner;

    public LoadMoreListener(SearchListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A page below 1 is first raised to 1, so load-more always asks for page 2 or later. For
        // example, pageNo 0 becomes 1, then 2.
        if (SearchListFragment.getRequest(owner).getPageNo() < 1) {
            SearchListFragment.getRequest(owner).setPageNo(1);
        }
        SearchListFragment.getRequest(owner).setPageNo(SearchListFragment.getRequest(owner).getPageNo() + 1);
        owner.doSearch();
    }
}
