package app.meeting;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class ShareListRefreshListener implements OnRefreshListener {
    public final ShareListFragment owner;

    public ShareListRefreshListener(ShareListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Pull-to-refresh resets paging to page 1 and runs the search from the input again.
        // Existing items are not cleared here.
        owner.getRequest().setPageNo(1);
        owner.searchFromInput();
    }
}
