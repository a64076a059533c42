package app.meeting;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class ShareListLoadMoreListener implements OnLoadMoreListener {
    public final ShareListFragment owner;

    public ShareListLoadMoreListener(ShareListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A page below 1 is first raised to 1, so load-more always asks for page 2 or later. For
        // example, pageNo 0 becomes 1, then 2.
        if (owner.getRequest().getPageNo() < 1) {
            owner.getRequest().setPageNo(1);
        }
        owner.getRequest().setPageNo(owner.getRequest().getPageNo() + 1);
        owner.searchFromInput();
    }
}
