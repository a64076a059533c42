/*
 * Opens the sales order detail screen for the requirement shown on the details page. It uses the
 * order id from the details object captured when the listener was built.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.job.requirement.RespRequirementDetailsVO;

import kotlin.jvm.internal.Intrinsics;

public final class OrderEditClickListener implements View.OnClickListener {
        public final RequirementDetailsFragment owner;
        public final RespRequirementDetailsVO detailVo;

        public OrderEditClickListener(RequirementDetailsFragment requirementDetailsFragment,
                               RespRequirementDetailsVO respRequirementDetailsVO) {
            owner = requirementDetailsFragment;
            detailVo = respRequirementDetailsVO;
        }

        @Override
        public final void onClick(View view) {
            RequirementDetailsFragment requirementDetailsFragment = owner;
            SalesOrderDetailFragment.Companion factory = SalesOrderDetailFragment.Companion;
            androidx.fragment.app.FragmentActivity _mActivity = requirementDetailsFragment._mActivity;
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            // Results return to the details fragment under request code 1. The order id is read
            // from the captured details object at click time, and the check above throws if the
            // fragment has no host activity.
            requirementDetailsFragment.startForResult(factory.newInstance(_mActivity, detailVo.getOrderId()), 1);
        }
    }
