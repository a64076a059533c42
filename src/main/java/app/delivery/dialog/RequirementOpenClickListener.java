/*
 * Does the same as RequirementIdOpenClickListener. It opens the requirement screen via the job
 * launcher with a new request holding the details fragment's current requirement id.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.ReqRequirementIdVO;
import com.torvatix.v.activity.JobActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RequirementOpenClickListener implements View.OnClickListener {
        public final RequirementDetailsFragment owner;

        public RequirementOpenClickListener(RequirementDetailsFragment requirementDetailsFragment) {
            owner = requirementDetailsFragment;
        }

        @Override
        public final void onClick(View view) {
            JobActivity.Launcher launcher = JobActivity.companion;
            androidx.fragment.app.FragmentActivity _mActivity = owner._mActivity;
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            // Throws earlier if the fragment has no host activity. The remaining request fields
            // are fixed at null, "", null, 10 and null.
            launcher.startRequirement(_mActivity, new ReqRequirementIdVO(owner.getUserRequirementId(), null, "", null, 10, null));
        }
    }
