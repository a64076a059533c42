package app.requirement.detail;

import app.detail.SingleChoicePopup;
import com.torvatix.m.PopSingleChoiceVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the chosen time span to the requirement list request and restarts paging at 1.
 */
public final class TimeSpanChoiceListener implements SingleChoicePopup.OnChoiceListener {

    public final RequirementListFragment holder;

    public TimeSpanChoiceListener(RequirementListFragment applyListHolder) {
        this.holder = applyListHolder;
    }

    @Override
    public void onChoiceSelected(PopSingleChoiceVO item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        RequirementListFragment.setPageIndex(holder, 1);
        RequirementListFragment.getRequest(holder).setPageNo("1");
        RequirementListFragment.getRequest(holder).setTimeSpanType(item.getId().toString());
        SmartRefreshLayout refreshLayout = RequirementListFragment.getRefreshLayout(holder);
        // Skipped when the refresh layout is null. The request changes above are kept either way.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
