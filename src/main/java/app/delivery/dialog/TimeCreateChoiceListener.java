package app.delivery.dialog;

import app.detail.SingleChoicePopup;
import com.torvatix.m.PopSingleChoiceVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to a creation-time choice in the sales order list by restarting paging with the new
 * filter.
 */
public final class TimeCreateChoiceListener implements SingleChoicePopup.OnChoiceListener {

        public final SalesOrderFragment owner;

        public TimeCreateChoiceListener(SalesOrderFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onChoiceSelected(PopSingleChoiceVO item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            // Page index and request pageNo are both reset to 1 so they agree and the next load
            // starts from the first page.
            SalesOrderFragment.setPageIndex(owner, 1);
            SalesOrderFragment.getRequestParams(owner).setPageNo("1");
            SalesOrderFragment.getRequestParams(owner).setTimeCreateType(item.getId().toString());
            SmartRefreshLayout refreshLayout = SalesOrderFragment.getRefreshLayout(owner);
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }
