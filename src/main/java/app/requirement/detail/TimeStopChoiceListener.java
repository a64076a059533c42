package app.requirement.detail;

import app.detail.SingleChoicePopup;
import com.torvatix.m.PopSingleChoiceVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the chosen time-stop type to the requirement list request and restarts paging at 1.
 */
public final class TimeStopChoiceListener implements SingleChoicePopup.OnChoiceListener {

    public final RequirementListFragment holder;

    public TimeStopChoiceListener(RequirementListFragment orderTimeHolder) {
        this.holder = orderTimeHolder;
    }

    @Override
    public void onChoiceSelected(PopSingleChoiceVO item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        RequirementListFragment.setPageIndex(holder, 1);
        RequirementListFragment.getRequest(holder).setPageNo("1");
        RequirementListFragment.getRequest(holder).setTimeStopType(item.getId().toString());
        SmartRefreshLayout refreshLayout = RequirementListFragment.getRefreshLayout(holder);
        // Skipped when the refresh layout is null. The request changes above are kept either way.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
