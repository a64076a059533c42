/*
 * Load-more handler for a ReturnListFragment: it raises the page number of the fragment's page
 * request by one and asks the fragment to fetch the list.
 */
package app.requirement.detail;

import com.torvatix.m.ReqEmptyListVO;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMorePageListener implements OnLoadMoreListener {

    public final ReturnListFragment fragment;

    public LoadMorePageListener(ReturnListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        ReqEmptyListVO pageRequest = fragment.getPageRequest();

        // The page number is raised on the object getPageRequest returns, before requestList runs,
        // so 2 becomes 3. RefreshFirstPageListener and ReloadFirstPageClickListener set it back to
        // 1.
        pageRequest.setPageNo(pageRequest.getPageNo() + 1);
        fragment.requestList();
    }
}
