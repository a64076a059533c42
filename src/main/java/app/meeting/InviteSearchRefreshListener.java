package app.meeting;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class InviteSearchRefreshListener implements OnRefreshListener {
    public final InviteSearchFragment owner;

    public InviteSearchRefreshListener(InviteSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // This refresh clears the loaded items before resetting to page 1, so the list is rebuilt
        // from the first page.
        InviteSearchFragment.getListItems(owner).clear();
        InviteSearchFragment.getSearchRequest(owner).setPageNo(1);
        owner.search();
    }
}
