package app.delivery.dialog;

import android.view.View;

import com.torvatix.v.activity.MineActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Calls openTab8 with the host activity of the RequirementDetailsFragment reached through
 * owner.fragment.owner.fragment.
 */
public final class MineEntryClickListener implements View.OnClickListener {
        public final DeliveryListActivity owner;

        public MineEntryClickListener(DeliveryListActivity deliveryListActivity) {
            owner = deliveryListActivity;
        }

        @Override
        public final void onClick(View view) {
            MineActivity.Launcher launcher = MineActivity.launcher;
            androidx.fragment.app.FragmentActivity _mActivity = RequirementDetailsFragment.getHostActivity(owner.fragment.owner.fragment);
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            launcher.openTab8(_mActivity);
        }
    }
