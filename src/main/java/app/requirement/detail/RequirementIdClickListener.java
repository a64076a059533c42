/*
 * Opens the requirement details activity for the id of one requirement list entry, just as
 * RequirementDetailsClickListener does.
 */
package app.requirement.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.torvatix.m.job.requirement.RespRequirementListVO;
import com.torvatix.v.activity.RequirementDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

public final class RequirementIdClickListener implements View.OnClickListener {

    public final RequirementListFragment holder;

    public final RespRequirementListVO.ListBean bean;

    public RequirementIdClickListener(RequirementListFragment requirementListItemHolder, RespRequirementListVO.ListBean listBean) {
        this.holder = requirementListItemHolder;
        this.bean = listBean;
    }

    @Override
    public final void onClick(View view) {
        RequirementDetailsActivity.Launcher companion = RequirementDetailsActivity.companion;
        FragmentActivity _mActivity = holder.getActivity();
        // The host activity is null-checked before openRequirementDetails is called, so a detached
        // fragment throws here instead of passing null on.
        Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
        companion.openRequirementDetails(_mActivity, bean.getId());
    }
}
