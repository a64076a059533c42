/*
 * Applies a chosen time-span option to the requirement list and reloads the list from page 1.
 */
package app.requirement.detail;

import app.detail.SingleChoicePopup;
import com.torvatix.m.PopSingleChoiceVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TimeSpanChoiceListener implements SingleChoicePopup.OnChoiceListener {

    public final RequirementListFragment holder;

    public TimeSpanChoiceListener(RequirementListFragment applyListHolder) {
        this.holder = applyListHolder;
    }

    @Override
    public void onChoiceSelected(PopSingleChoiceVO item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Paging is reset before the choice id is stored, because autoRefresh starts a refresh
        // that reads this same request; if the refresh layout is null, the choice is only stored.
        holder.setPageIndex(1);
        holder.getRequest().setPageNo("1");
        holder.getRequest().setTimeSpanType(item.getId().toString());
        SmartRefreshLayout refreshLayout = holder.getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
