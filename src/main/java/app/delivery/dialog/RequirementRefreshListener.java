/*
 * Handles pull-to-refresh on the requirement list by starting over. It clears the held items,
 * resets paging to page 1, and reloads through the presenter.
 */
package app.delivery.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import kotlin.jvm.internal.Intrinsics;

public final class RequirementRefreshListener implements OnRefreshListener {
        public final RequirementPriceFragment owner;

        public RequirementRefreshListener(RequirementPriceFragment requirementPriceFragment) {
            owner = requirementPriceFragment;
        }

        @Override
        public final void onRefresh(RefreshLayout it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Clears the list the fragment returns in place. The page index and the request's page
            // number are then both set to 1 so the two agree.
            owner.getItems().clear();
            owner.setPageIndex(1);
            owner.getListRequest().setPageNo("1");
            owner.getPresenter().reloadRequirementList(owner.getListRequest());
        }
    }
