/*
 * On a click, calls openTab8 on the mine activity launcher with the requirement details fragment's
 * host activity, and throws first if the fragment has no host.
 */
package app.delivery.dialog;

import android.view.View;

import com.torvatix.v.activity.MineActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Same action as MineEntryClickListener, but from the RequirementDetailsFragment itself.
 */
public final class MineEntryAltClickListener implements View.OnClickListener {
        public final RequirementDetailsFragment owner;

        public MineEntryAltClickListener(RequirementDetailsFragment fragment) {
            owner = fragment;
        }

        @Override
        public final void onClick(View view) {
            MineActivity.Launcher launcher = MineActivity.Launcher;
            androidx.fragment.app.FragmentActivity _mActivity = owner._mActivity;
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            // This is the same call MineEntryClickListener makes, so both entry points reach the
            // same destination.
            launcher.openTab8(_mActivity);
        }
    }
