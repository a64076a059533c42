package app.home.fragment;

import android.view.View;

import com.torvatix.m.home.NewestOrderVO;
import com.torvatix.v.activity.JobActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens JobActivity through startReturnDetail for this row's order id with 1. JobG2ClickListener
 * makes the same call with 2.
 */
public final class JobG1ClickListener implements View.OnClickListener {
    /**
     * @param view 视图
     */
    @Override
    public final void onClick(View view) {
        JobActivity.Launcher launcher = JobActivity.companion;
        // The host activity comes from the owner HomeFragment, not from the clicked view.
        androidx.fragment.app.FragmentActivity hostActivity = HomeFragment.getHostActivity(owner);
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "_mActivity");
        launcher.startReturnDetail(hostActivity, order.getId(), 1);
    }

    /**
     * @param owner 父类
     * @param order 订单
     */
    public JobG1ClickListener(final HomeFragment owner, final NewestOrderVO order) {
        this.owner = owner;
        this.order = order;
    }

    public final HomeFragment owner;

    public final NewestOrderVO order;
}
