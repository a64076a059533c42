package app.home.fragment;

import android.view.View;

import com.torvatix.m.home.NewestOrderVO;
import com.torvatix.v.activity.JobActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens JobActivity through startApplyDetail for this row's order id with 1. JobA2ClickListener
 * makes the same call with 2.
 */
public final class JobA1ClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        JobActivity.Launcher launcher = JobActivity.companion;
        // The host activity comes from the owner HomeFragment, not from the clicked view.
        androidx.fragment.app.FragmentActivity hostActivity = HomeFragment.getHostActivity(this.owner);
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "_mActivity");
        launcher.startApplyDetail(hostActivity, this.order.getId(), 1);
    }

    public JobA1ClickListener(HomeFragment owner, NewestOrderVO order) {
        this.owner = owner;
        this.order = order;
    }

    public final HomeFragment owner;
    public final NewestOrderVO order;
}
