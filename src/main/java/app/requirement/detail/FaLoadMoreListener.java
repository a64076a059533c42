/*
 * Loads the next page of the requirement list when the refresh layout asks for more rows, using
 * the request object the fragment keeps between loads.
 */
package app.requirement.detail;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import kotlin.jvm.internal.Intrinsics;

public final class FaLoadMoreListener implements OnLoadMoreListener {

    public final RequirementListFragment fragment;

    public FaLoadMoreListener(RequirementListFragment requirementListFragment) {
        this.fragment = requirementListFragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        RequirementListFragment requirementListFragment = fragment;
        // The index is bumped before it is copied into the request as text, so after page 2 the
        // request asks for page "3".
        requirementListFragment.setPageIndex(requirementListFragment.getPageIndex() + 1);
        fragment.getRequest().setPageNo(String.valueOf(fragment.getPageIndex()));
        fragment.getPresenter().loadRequirementList(fragment.getRequest());
    }
}
