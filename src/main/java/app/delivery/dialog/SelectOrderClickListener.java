/*
 * Handles a click on a purchase requirement order row by opening the sales order detail screen for
 * that order's id, started from the host for result under request code 1.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.job.requirement.RespPurchaseRequirementOrdeVO;

import kotlin.jvm.internal.Intrinsics;

public final class SelectOrderClickListener implements View.OnClickListener {
    public final SalesOrderFragment host;
    public final RespPurchaseRequirementOrdeVO.X purchaseItem;

    public SelectOrderClickListener(SalesOrderFragment requirementListHolder, RespPurchaseRequirementOrdeVO.X purchaseRequirementOrder) {
        this.host = requirementListHolder;
        this.purchaseItem = purchaseRequirementOrder;
    }

    @Override
    public final void onClick(View it) {
        SalesOrderFragment salesOrderFragment = this.host;
        SalesOrderDetailFragment.Companion factory = SalesOrderDetailFragment.Companion;
        androidx.fragment.app.FragmentActivity activity = salesOrderFragment._mActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        // The host's activity is checked for null before use; a null one throws instead of opening
        // the screen.
        salesOrderFragment.startForResult(factory.newInstance(activity, this.purchaseItem.getId()), 1);
    }
}
