package app.home.fragment;

import android.view.View;

import com.torvatix.m.home.NewestOrderVO;
import com.torvatix.v.activity.JobActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens JobActivity through startDeliveryNoteDetail for this row's order id with 2. JobD1ClickListener
 * makes the same call with 1.
 */
public final class JobD2ClickListener implements View.OnClickListener {
    /**
     * @param view 视图
     */
    @Override
    public final void onClick(View view) {
        JobActivity.Launcher launcher = JobActivity.companion;
        // The host activity comes from the owner HomeFragment, not from the clicked view.
        androidx.fragment.app.FragmentActivity hostActivity = HomeFragment.getHostActivity(owner);
        Intrinsics.checkExpressionValueIsNotNull(hostActivity, "_mActivity");
        launcher.startDeliveryNoteDetail(hostActivity, order.getId(), 2);
    }

    /**
     * @param owner 父类
     * @param order 订单
     */
    public JobD2ClickListener(final HomeFragment owner, final NewestOrderVO order) {
        this.owner = owner;
        this.order = order;
    }

    public final HomeFragment owner;

    public final NewestOrderVO order;
}
