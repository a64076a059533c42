/*
 * Pull-to-refresh handler for a ReturnListFragment that restarts paging at page 1 and requests the
 * list again.
 */
package app.requirement.detail;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshFirstPageListener implements OnRefreshListener {

    public final ReturnListFragment fragment;

    public RefreshFirstPageListener(ReturnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The reset comes before requestList, so a refresh after several load-mores, say at page
        // 4, fetches page 1 instead of page 4.
        fragment.getPageRequest().setPageNo(1);
        fragment.requestList();
    }
}
