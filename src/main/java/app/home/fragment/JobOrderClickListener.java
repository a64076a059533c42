package app.home.fragment;

import android.view.View;

import com.torvatix.m.home.NewestOrderVO;
import com.torvatix.v.activity.JobActivity;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the job screen for the tapped order through startReceiptDetail, passing the order id and
 * the fixed value 2.
 */
public final class JobOrderClickListener implements View.OnClickListener {

    public final HomeFragment owner;
    public final NewestOrderVO order;

    public JobOrderClickListener(HomeFragment owner , NewestOrderVO order) {
        this.owner = owner;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        JobActivity.Launcher launcher = JobActivity.companion;
        // The host activity must not be null. A null here throws before the launcher is reached.
        FragmentActivity activity = HomeFragment.getHostActivity(owner);
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        launcher.startReceiptDetail(activity, this.order.getId(), 2);
    }
}
