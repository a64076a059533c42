/*
 * Opens the sales order detail screen for one requirement list row, keyed by that row's order id,
 * and waits for the result in the requirement price fragment.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.job.requirement.RespRequirementListVO;

import kotlin.jvm.internal.Intrinsics;

public final class ListOrderEditClickListener implements View.OnClickListener {
        public final RequirementPriceFragment owner;
        public final RespRequirementListVO.ListBean listBean;

        public ListOrderEditClickListener(RequirementPriceFragment requirementListHolder, RespRequirementListVO.ListBean listBean) {
            this.owner = requirementListHolder;
            this.listBean = listBean;
        }

        @Override
        public final void onClick(View view) {
            RequirementPriceFragment requirementPriceFragment = owner;
            SalesOrderDetailFragment.Companion factory = SalesOrderDetailFragment.Companion;
            androidx.fragment.app.FragmentActivity _mActivity = requirementPriceFragment._mActivity;
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            // Uses request code 1, the same code as the other edit listeners. The order id is read
            // at click time from the row object captured at construction.
            requirementPriceFragment.startForResult(factory.newInstance(_mActivity, listBean.getOrderId()), 1);
        }
    }
