/*
 * Opens project management for the requirement shown on the details page. It passes the host
 * activity and the id of the details object captured at construction.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.job.requirement.RespRequirementDetailsVO;
import com.torvatix.v.activity.JobActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RequirementIdClickListener implements View.OnClickListener {
        public final RequirementDetailsFragment owner;
        public final RespRequirementDetailsVO detailVo;

        public RequirementIdClickListener(RequirementDetailsFragment requirementDetailsFragment,
                                   RespRequirementDetailsVO respRequirementDetailsVO) {
            owner = requirementDetailsFragment;
            detailVo = respRequirementDetailsVO;
        }

        @Override
        public final void onClick(View view) {
            JobActivity.Launcher launcher = JobActivity.companion;
            androidx.fragment.app.FragmentActivity _mActivity = owner._mActivity;
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            String id = detailVo.getId();
            // A null id throws NullPointerException here, before the launcher is called, so no
            // screen opens without an id.
            if (id == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            launcher.startProjectManagement(_mActivity, id);
        }
    }
