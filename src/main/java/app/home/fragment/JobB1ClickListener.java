package app.home.fragment;

import android.view.View;

import com.torvatix.m.home.NewestOrderVO;
import com.torvatix.v.activity.JobActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens JobActivity through startStatementDetail for this row's order id with 1. JobB2ClickListener
 * makes the same call with 2.
 */
public final class JobB1ClickListener implements View.OnClickListener {
    /**
     *跳转
     *
     * @param view 视图
     */
    @Override
    public final void onClick(View view) {
        JobActivity.Launcher launcher = JobActivity.companion;
        // The host activity comes from the owner HomeFragment, not from the clicked view.
        androidx.fragment.app.FragmentActivity hostActivity = HomeFragment.getHostActivity(this.owner);
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "_mActivity");
        launcher.startStatementDetail(hostActivity, this.order.getId(), 1);
    }

    /**
     * @param owner 父类
     * @param order 订单
     */
    public JobB1ClickListener(HomeFragment owner, NewestOrderVO order) {
        this.owner = owner;
        this.order = order;
    }

    public final HomeFragment owner;

    public final NewestOrderVO order;
}
