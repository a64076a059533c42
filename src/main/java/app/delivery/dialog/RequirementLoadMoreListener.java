/*
 * Loads the next requirement page when the list asks for more. It advances the fragment's page
 * index, copies it into the list request, and has the presenter reload with that request.
 */
package app.delivery.dialog;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import kotlin.jvm.internal.Intrinsics;

public final class RequirementLoadMoreListener implements OnLoadMoreListener {
        public final RequirementPriceFragment owner;

        public RequirementLoadMoreListener(RequirementPriceFragment requirementPriceFragment) {
            owner = requirementPriceFragment;
        }

        @Override
        public final void onLoadMore(RefreshLayout it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            RequirementPriceFragment requirementPriceFragment = owner;
            requirementPriceFragment.setPageIndex(requirementPriceFragment.getPageIndex() + 1);
            // The page is stored as a string, e.g. index 3 after the increment becomes "3". The
            // copy must come after the increment, or the previous page would be requested again.
            owner.getListRequest().setPageNo(String.valueOf(owner.getPageIndex()));
            owner.getPresenter().reloadRequirementList(owner.getListRequest());
        }
    }
