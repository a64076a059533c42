package app.delivery.dialog;

import app.detail.SingleChoicePopup;
import com.torvatix.m.PopSingleChoiceVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a time span choice in the requirement price list by restarting paging with the new
 * filter.
 */
public final class RequirementTimeSpanChoiceListener implements SingleChoicePopup.OnChoiceListener {

        public final RequirementPriceFragment owner;

        public RequirementTimeSpanChoiceListener(RequirementPriceFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onChoiceSelected(PopSingleChoiceVO item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            // Page index and request pageNo are both reset to 1 so they agree and the next load
            // starts from the first page.
            RequirementPriceFragment.setPageIndex(owner, 1);
            RequirementPriceFragment.getListRequest(owner).setPageNo("1");
            RequirementPriceFragment.getListRequest(owner).setTimeSpanType(item.getId().toString());
            SmartRefreshLayout refreshLayout = RequirementPriceFragment.getRefreshLayout(owner);
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }
