package app.home.fragment;

import android.view.View;

import com.torvatix.m.home.NewestOrderVO;
import com.torvatix.v.activity.JobActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens JobActivity through startReceiptDetail for this row's order id with 1 as the last
 * argument.
 */
public final class JobC1ClickListener implements View.OnClickListener {
    /**
     * @param view 视图
     */
    @Override
    public final void onClick(View view) {
        JobActivity.Launcher launcher = JobActivity.companion;
        // The host activity comes from the owner HomeFragment, not from the clicked view.
        androidx.fragment.app.FragmentActivity hostActivity = HomeFragment.getHostActivity(this.owner);
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "_mActivity");
        launcher.startReceiptDetail(hostActivity, this.order.getId(), 1);
    }

    /**
     * @param owner 父类
     * @param order 订单
     */
    public JobC1ClickListener(HomeFragment owner, NewestOrderVO order) {
        this.owner = owner;
        this.order = order;
    }

    public final HomeFragment owner;

    public final NewestOrderVO order;
}
