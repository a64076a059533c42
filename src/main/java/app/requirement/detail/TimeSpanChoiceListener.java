package app.requirement.detail;

import app.detail.SingleChoicePopup;
import com.torvatix.m.PopSingleChoiceVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the chosen time span to the requirement list request and restarts paging at 1.
 */
public final class TimeSpanChoiceListener implements SingleChoicePopup.OnChoiceListener {

    public final ApplyListHolder holder;

    public TimeSpanChoiceListener(ApplyListHolder applyListHolder) {
        this.holder = applyListHolder;
    }

    @Override
    public void onChoiceSelected(PopSingleChoiceVO item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        RequirementListFragment.setPageIndex(holder.this$0, 1);
        RequirementListFragment.getRequest(holder.this$0).setPageNo("1");
        RequirementListFragment.getRequest(holder.this$0).setTimeSpanType(item.getId().toString());
        SmartRefreshLayout refreshLayout = RequirementListFragment.getRefreshLayout(holder.this$0);
        // Skipped when the refresh layout is null. The request changes above are kept either way.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
