/*
 * Handles a click by opening the requirement review screen over the fragment's activity for the
 * order's user requirement id, passed as text.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.job.requirement.RespSaleRequirementOrderVO;
import com.torvatix.v.activity.RequirementDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewDetailsClickListener implements View.OnClickListener {
    public final SalesOrderDetailFragment fragment;
    public final RespSaleRequirementOrderVO requirement;

    public ViewDetailsClickListener(SalesOrderDetailFragment salesOrderDetailFragment, RespSaleRequirementOrderVO respSaleRequirementOrderVO) {
        this.fragment = salesOrderDetailFragment;
        this.requirement = respSaleRequirementOrderVO;
    }

    @Override
    public final void onClick(View it) {
        RequirementDetailsActivity.Launcher launcher = RequirementDetailsActivity.companion;
        // A null activity throws before anything opens.
        androidx.fragment.app.FragmentActivity activity = this.fragment._mActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        // The id is converted with String.valueOf, so a numeric id such as 42 is passed as "42".
        launcher.openReview(activity, String.valueOf(this.requirement.getUserRequirementId()));
    }
}
