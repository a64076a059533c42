/*
 * Does the same as ListRequirementDetailsClickListener. On a click it calls openReview on the
 * requirement details launcher with the requirement price fragment's host activity and the id of
 * the row captured at construction.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.job.requirement.RespRequirementListVO;
import com.torvatix.v.activity.RequirementDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ListRequirementDetailsOpenListener implements View.OnClickListener {
        public final RequirementPriceFragment owner;
        public final RespRequirementListVO.ListBean listBean;

        public ListRequirementDetailsOpenListener(RequirementPriceFragment requirementListHolder, RespRequirementListVO.ListBean listBean) {
            this.owner = requirementListHolder;
            this.listBean = listBean;
        }

        @Override
        public final void onClick(View view) {
            RequirementDetailsActivity.Launcher launcher = RequirementDetailsActivity.companion;
            androidx.fragment.app.FragmentActivity _mActivity = owner._mActivity;
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            // The row's getId() is used here, not its getOrderId(); the two are separate fields.
            launcher.openReview(_mActivity, listBean.getId());
        }
    }
