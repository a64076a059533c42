/*
 * Applies a chosen sort option to the procurement order list and reloads the list from page 1.
 */
package app.requirement.detail;

import app.detail.SingleChoicePopup;
import com.torvatix.m.PopSingleChoiceVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSortChoiceListener implements SingleChoicePopup.OnChoiceListener {

    public final ProcurementOrderFragment holder;

    public OrderSortChoiceListener(ProcurementOrderFragment orderSortHolder) {
        this.holder = orderSortHolder;
    }

    @Override
    public void onChoiceSelected(PopSingleChoiceVO item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Paging is reset before the sort id is stored, because autoRefresh starts a refresh that
        // reads this same request; if the refresh layout is null, the choice is stored but no
        // reload starts.
        holder.setPageIndex(1);
        holder.getRequest().setPageNo("1");
        holder.getRequest().setOrderS(item.getId().toString());
        SmartRefreshLayout refreshLayout = holder.getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
