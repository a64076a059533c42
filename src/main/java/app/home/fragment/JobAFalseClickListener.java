package app.home.fragment;

import android.view.View;

import com.torvatix.m.home.NewestOrderVO;
import com.torvatix.v.activity.JobActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens JobActivity through startDetail for this row's order id with false, rather than through
 * one of the permitted-by-id variants.
 */
public final class JobAFalseClickListener implements View.OnClickListener {
    /**
     * @param view 视图
     */
    @Override
    public final void onClick(View view) {
        JobActivity.Launcher launcher = JobActivity.companion;
        // The host activity comes from the owner HomeFragment, not from the clicked view.
        androidx.fragment.app.FragmentActivity hostActivity = HomeFragment.getHostActivity(owner);
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "_mActivity");
        launcher.startDetail(hostActivity, order.getId(), false);
    }

    /**
     * @param owner 父类
     * @param order 订单
     */
    public JobAFalseClickListener(final HomeFragment owner, final NewestOrderVO order) {
        this.owner = owner;
        this.order = order;
    }

    public final HomeFragment owner;

    public final NewestOrderVO order;
}
