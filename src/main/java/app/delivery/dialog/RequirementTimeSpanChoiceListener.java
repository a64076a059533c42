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

        public final TimeSpanHolder owner;

        public RequirementTimeSpanChoiceListener(TimeSpanHolder owner) {
            this.owner = owner;
        }

        @Override
        public void onChoiceSelected(PopSingleChoiceVO item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            // Page index and request pageNo are both reset to 1 so they agree and the next load
            // starts from the first page.
            RequirementPriceFragment.setPageIndex(owner.fragment, 1);
            RequirementPriceFragment.getListRequest(owner.fragment).setPageNo("1");
            RequirementPriceFragment.getListRequest(owner.fragment).setTimeSpanType(item.getId().toString());
            SmartRefreshLayout refreshLayout = RequirementPriceFragment.getRefreshLayout(owner.fragment);
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }
