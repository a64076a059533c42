package app.meeting;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class InviteSearchLoadMoreListener implements OnLoadMoreListener {
    public final InviteSearchFragment owner;

    public InviteSearchLoadMoreListener(InviteSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A page below 1 is first raised to 1, so load-more always asks for page 2 or later. For
        // example, pageNo 0 becomes 1, then 2.
        if (InviteSearchFragment.getSearchRequest(owner).getPageNo() < 1) {
            InviteSearchFragment.getSearchRequest(owner).setPageNo(1);
        }
        InviteSearchFragment.getSearchRequest(owner).setPageNo(InviteSearchFragment.getSearchRequest(owner).getPageNo() + 1);
        owner.search();
    }
}
