/*
 * Opens the requirement screen through the job launcher. Each click builds a new request from the
 * details fragment's current requirement id.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.m.ReqRequirementIdVO;
import com.torvatix.v.activity.JobActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RequirementIdOpenClickListener implements View.OnClickListener {
        public final RequirementDetailsFragment owner;

        public RequirementIdOpenClickListener(RequirementDetailsFragment requirementDetailsFragment) {
            owner = requirementDetailsFragment;
        }

        @Override
        public final void onClick(View view) {
            JobActivity.Launcher launcher = JobActivity.companion;
            androidx.fragment.app.FragmentActivity _mActivity = owner._mActivity;
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            // The id is read at click time. The other request fields are fixed in order as null,
            // an empty string, null, 10 and null.
            launcher.startRequirement(_mActivity, new ReqRequirementIdVO(owner.getUserRequirementId(), null, "", null, 10, null));
        }
    }
