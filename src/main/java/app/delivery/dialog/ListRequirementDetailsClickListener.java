/*
 * Opens the requirement details activity through the launcher's openReview entry for one list row.
 * It passes the requirement price fragment's host activity and the row's id.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.job.requirement.RespRequirementListVO;
import com.torvatix.v.activity.RequirementDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ListRequirementDetailsClickListener implements View.OnClickListener {
        public final RequirementPriceFragment owner;
        public final RespRequirementListVO.ListBean listBean;

        public ListRequirementDetailsClickListener(RequirementPriceFragment requirementListHolder, RespRequirementListVO.ListBean listBean) {
            this.owner = requirementListHolder;
            this.listBean = listBean;
        }

        @Override
        public final void onClick(View view) {
            RequirementDetailsActivity.Launcher launcher = RequirementDetailsActivity.companion;
            androidx.fragment.app.FragmentActivity _mActivity = owner._mActivity;
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            // Passes getId(), while ListOrderEditClickListener passes getOrderId(); these are
            // separate fields of the same row. The check above throws first if the fragment has no
            // host activity.
            launcher.openReview(_mActivity, listBean.getId());
        }
    }
