package app.home.fragment;

import android.view.View;

import com.torvatix.m.home.NewestOrderVO;
import com.torvatix.v.activity.RequirementDetailsActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the requirement details screen for this row's order id. Unlike the Job listeners, it
 * passes no extra mode argument.
 */
public final class RequirementDetailsClickListener implements View.OnClickListener {
    /**
     * @param view 视图
     */
    @Override
    public final void onClick(View view) {
        RequirementDetailsActivity.Launcher launcher = RequirementDetailsActivity.companion;
        // The host activity comes from the owner HomeFragment, not from the clicked view.
        androidx.fragment.app.FragmentActivity hostActivity = HomeFragment.getHostActivity(owner);
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "_mActivity");
        launcher.openRequirementDetails(hostActivity, order.getId());
    }

    /**
     * @param owner 父类
     * @param order 订单
     */
    public RequirementDetailsClickListener(HomeFragment owner, NewestOrderVO order) {
        this.owner = owner;
        this.order = order;
    }

    public final HomeFragment owner;
    public final NewestOrderVO order;
}
