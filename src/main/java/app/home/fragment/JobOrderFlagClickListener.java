/*
 * Launches the payout detail path of JobActivity for a tapped order, using the host activity of
 * the home fragment as the launch context.
 */
package app.home.fragment;

import android.view.View;

import com.torvatix.m.home.NewestOrderVO;
import com.torvatix.v.activity.JobActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same as JobOrderClickListener except that it launches through startPayoutDetail. Both pass the
 * order id with 2.
 */
public final class JobOrderFlagClickListener implements View.OnClickListener {

    public final HomeFragment owner;
    public final NewestOrderVO order;

    public JobOrderFlagClickListener(HomeFragment owner, NewestOrderVO order) {
        this.owner = owner;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        JobActivity.Launcher launcher = JobActivity.companion;
        FragmentActivity activity = HomeFragment.getHostActivity(owner);
        // The null-check helper throws if the host activity is null, so the launch is never
        // attempted without a context.
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        launcher.startPayoutDetail(activity, this.order.getId(), 2);
    }
}
