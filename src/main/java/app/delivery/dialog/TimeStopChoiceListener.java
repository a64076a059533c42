/*
 * When a choice is picked in the popup, resets the price list to page 1, stores the choice's id as
 * the request's time stop type and starts an automatic refresh.
 */
package app.delivery.dialog;

import app.detail.SingleChoicePopup;

import com.torvatix.m.PopSingleChoiceVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TimeStopChoiceListener implements SingleChoicePopup.OnChoiceListener {
    public final RequirementPriceFragment owner;

    public TimeStopChoiceListener(RequirementPriceFragment priceHolder) {
        this.owner = priceHolder;
    }

    @Override
    public void onChoiceSelected(PopSingleChoiceVO item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Both the int page index and the text page number are reset so they stay in step.
        this.owner.setPageIndex(1);
        this.owner.getListRequest().setPageNo("1");
        this.owner.getListRequest().setTimeStopType(item.getId().toString());
        SmartRefreshLayout refreshLayout = this.owner.getRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
