/*
 * Applies an ordering choice from a single-choice popup to the sales order list. It resets paging,
 * stores the chosen id as the sort parameter, then triggers a refresh.
 */
package app.delivery.dialog;

import app.detail.SingleChoicePopup;
import com.torvatix.m.PopSingleChoiceVO;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class OrderSortChoiceListener implements SingleChoicePopup.OnChoiceListener {

        public final SalesOrderFragment owner;

        public OrderSortChoiceListener(SalesOrderFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onChoiceSelected(PopSingleChoiceVO item) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            // The fragment's page index and the request's page number are both set back to 1 so
            // they stay in step. The request holds its values as strings, so the choice id is
            // stored via toString().
            owner.setPageIndex(1);
            owner.getRequestParams().setPageNo("1");
            owner.getRequestParams().setOrderS(item.getId().toString());
            SmartRefreshLayout refreshLayout = owner.getRefreshLayout();
            // With no refresh layout, the parameters are still updated but no reload starts until
            // the next refresh.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }
