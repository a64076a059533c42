/*
 * Click handler that opens JobActivity's detail screen for the order linked to a requirement. It
 * launches from the activity hosting a RequirementDetailsFragment.
 */
package app.requirement.detail;

import android.view.View;

import com.torvatix.m.job.requirement.RespRequirementDetailsVO;
import com.torvatix.v.activity.JobActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenJobOrderClickListener implements View.OnClickListener {

    public final RequirementDetailsFragment fragment;

    public final RespRequirementDetailsVO requirement;

    public OpenJobOrderClickListener(RequirementDetailsFragment fragment, RespRequirementDetailsVO requirement) {
        this.fragment = fragment;
        this.requirement = requirement;
    }

    @Override
    public final void onClick(View view) {
        JobActivity.Launcher launcher = JobActivity.companion;
        FragmentActivity activity = fragment.getActivity();
        Intrinsics.checkExpressionValueIsNotNull((Object)activity, "_mActivity");
        // Unlike the project-management listeners, this passes the order id with no null check.
        // The third argument is always false.
        launcher.startDetail(activity, requirement.getOrderId(), false);
    }
}
