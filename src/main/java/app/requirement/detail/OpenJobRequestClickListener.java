/*
 * Click handler that opens JobActivity's project management screen for the requirement held here.
 * It starts from the activity that hosts a RequirementDetailsFragment.
 */
package app.requirement.detail;

import android.view.View;

import com.torvatix.m.job.requirement.RespRequirementDetailsVO;
import com.torvatix.v.activity.JobActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenJobRequestClickListener implements View.OnClickListener {

    public final RequirementDetailsFragment fragment;

    public final RespRequirementDetailsVO requirement;

    public OpenJobRequestClickListener(RequirementDetailsFragment fragment, RespRequirementDetailsVO requirement) {
        this.fragment = fragment;
        this.requirement = requirement;
    }

    @Override
    public final void onClick(View view) {
        JobActivity.Launcher launcher = JobActivity.companion;
        FragmentActivity activity = fragment.getActivity();
        // Throws with the label _mActivity when the fragment has no activity at click time.
        Intrinsics.checkExpressionValueIsNotNull((Object)activity, "_mActivity");
        // The id is read at click time, so edits to the requirement object made after construction
        // take effect.
        String id = requirement.getId();
        // A null id raises a NullPointerException and nothing is launched. An empty id is passed
        // on without a check.
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        launcher.startProjectManagement(activity, id);
    }
}
