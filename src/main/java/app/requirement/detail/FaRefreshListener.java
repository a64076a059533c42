/*
 * Reloads the requirement list from its first page on pull-to-refresh.
 */
package app.requirement.detail;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

public final class FaRefreshListener implements OnRefreshListener {

    public final RequirementListFragment fragment;

    public FaRefreshListener(RequirementListFragment requirementListFragment) {
        this.fragment = requirementListFragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Items are cleared before the reload, and both the index and the request's page number
        // are reset to 1, so a later load-more starts at page 2.
        fragment.getItems().clear();
        fragment.setPageIndex(1);
        fragment.getRequest().setPageNo("1");
        fragment.getPresenter().loadRequirementList(fragment.getRequest());
    }
}
