/*
 * Acts as a click handler for the requirement details fragment, and each click goes through
 * MineActivity.Launcher.
 */
package app.requirement.detail;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import com.torvatix.v.activity.MineActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the MineActivity tab through openTab8, using the host activity of holder.
 */
public final class OrderDetailMineListener implements View.OnClickListener {

    public final RequirementDetailsFragment holder;

    public OrderDetailMineListener(RequirementDetailsFragment orderDetailFragmentHolder) {
        this.holder = orderDetailFragmentHolder;
    }

    @Override
    public final void onClick(View view) {
        MineActivity.Launcher companion = MineActivity.Launcher;
        FragmentActivity _mActivity = holder.getActivity();
        // The host activity is null-checked before openTab8 is called, so a detached fragment
        // throws here rather than inside the launcher.
        Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
        companion.openTab8(_mActivity);
    }
}
