/*
 * Opens the third tab of MineActivity from the activity that hosts a RequirementDetailsFragment.
 */
package app.requirement.detail;

import android.view.View;

import com.torvatix.v.activity.MineActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OpenMineClickListener implements View.OnClickListener {

    public final RequirementDetailsFragment fragment;

    public OpenMineClickListener(RequirementDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MineActivity.Launcher launcher = MineActivity.Launcher;
        FragmentActivity activity = fragment.getActivity();
        // Throws if the fragment has no activity, so openTab3 is never called with null.
        Intrinsics.checkExpressionValueIsNotNull((Object)activity, "_mActivity");
        launcher.openTab3(activity);
    }
}
