package app.delivery.dialog;

import android.view.View;

import com.torvatix.v.activity.MineActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same action as MineEntryClickListener, but reaches the RequirementDetailsFragment directly
 * through owner.fragment.
 */
public final class MineEntryAltClickListener implements View.OnClickListener {
        public final RequirementDetailsFragment$1 owner;

        public MineEntryAltClickListener(RequirementDetailsFragment$1 requirementDetailsFragment$1) {
            owner = requirementDetailsFragment$1;
        }

        @Override
        public final void onClick(View view) {
            MineActivity.Launcher launcher = MineActivity.launcher;
            androidx.fragment.app.FragmentActivity _mActivity = RequirementDetailsFragment.getHostActivity(owner.fragment);
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            launcher.openTab8(_mActivity);
        }
    }
