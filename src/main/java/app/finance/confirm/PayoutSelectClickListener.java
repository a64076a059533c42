/*
 * Opens the detail screen for the tapped payout row, passing the host activity, the payout id and
 * the list fragment's current business type.
 */
package app.finance.confirm;

import android.view.View;

import com.torvatix.m.job.finance.ApplyPayoutVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * 选中
 */

public final class PayoutSelectClickListener implements View.OnClickListener {
    public final ApplyPayoutFragment holder;
    public final ApplyPayoutVO.ApplyPayoutList payout;

    public PayoutSelectClickListener(ApplyPayoutFragment holder, ApplyPayoutVO.ApplyPayoutList payout) {
        this.holder = holder;
        this.payout = payout;
    }

    @Override
    public final void onClick(View view) {
        ApplyPayoutFragment fragment = holder;
        ApplyPayoutDetailFragment.Companion factory = ApplyPayoutDetailFragment.Companion;
        androidx.fragment.app.FragmentActivity activity = fragment._mActivity;
        // The detail factory takes the activity, so a null _mActivity fails here by name before
        // newInstance is called.
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        // The detail screen is started for a result, with 1 passed as the request code.
        fragment.startForResult(factory.newInstance(activity, payout.getId(), holder.getBusinessType()), 1);
    }
}
