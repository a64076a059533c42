/*
 * Applies a creation-time choice from a single-choice popup to the sales order list. It resets
 * paging, stores the chosen id as the time-create type, then triggers a refresh.
 */
package app.delivery.dialog;

import app.detail.SingleChoicePopup;
import com.torvatix.m.PopSingleChoiceVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TimeCreateChoiceListener implements SingleChoicePopup.OnChoiceListener {

        public final SalesOrderFragment owner;

        public TimeCreateChoiceListener(SalesOrderFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onChoiceSelected(PopSingleChoiceVO item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            owner.setPageIndex(1);
            owner.getRequestParams().setPageNo("1");
            // Stored as a string on the same request object that OrderSortChoiceListener updates,
            // so a sort choice and a time choice apply together.
            owner.getRequestParams().setTimeCreateType(item.getId().toString());
            SmartRefreshLayout refreshLayout = owner.getRefreshLayout();
            // With no refresh layout, the filter is stored but no reload starts until the next
            // refresh.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }
