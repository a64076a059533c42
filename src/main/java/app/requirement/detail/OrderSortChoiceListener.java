package app.requirement.detail;

import app.detail.SingleChoicePopup;
import com.torvatix.m.PopSingleChoiceVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies the chosen ordering to the procurement order request and restarts paging at 1.
 */
public final class OrderSortChoiceListener implements SingleChoicePopup.OnChoiceListener {

    public final OrderSortHolder holder;

    public OrderSortChoiceListener(OrderSortHolder orderSortHolder) {
        this.holder = orderSortHolder;
    }

    @Override
    public void onChoiceSelected(PopSingleChoiceVO item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        ProcurementOrderFragment.setPageNo(holder.this$0, 1);
        ProcurementOrderFragment.getRequest(holder.this$0).setPageNo("1");
        ProcurementOrderFragment.getRequest(holder.this$0).setOrderS(item.getId().toString());
        SmartRefreshLayout refreshLayout = ProcurementOrderFragment.getRefreshLayout(holder.this$0);
        // Skipped when the refresh layout is null. The request changes above are kept either way.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
