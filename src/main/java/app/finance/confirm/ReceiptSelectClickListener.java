/*
 * Opens the receipt detail screen for the tapped row, passing the host activity, the receipt id
 * and the list fragment's current business type.
 */
package app.finance.confirm;

import android.view.View;

import com.torvatix.m.job.finance.ConfirmationReceiptVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * 选中
 */

public final class ReceiptSelectClickListener implements View.OnClickListener {
    public final ConfirmationReceiptFragment holder;
    public final ConfirmationReceiptVO.ConfirmationReceiptList receipt;

    public ReceiptSelectClickListener(ConfirmationReceiptFragment holder, ConfirmationReceiptVO.ConfirmationReceiptList receipt) {
        this.holder = holder;
        this.receipt = receipt;
    }

    @Override
    public final void onClick(View view) {
        ConfirmationReceiptFragment fragment = holder;
        ReceiptDetailFragment.Companion factory = ReceiptDetailFragment.Companion;
        androidx.fragment.app.FragmentActivity activity = fragment._mActivity;
        // The detail factory takes the activity, so a null _mActivity fails here with its name
        // before newInstance is called.
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        // The detail screen is started for a result, with 1 passed as the request code.
        fragment.startForResult(factory.newInstance(activity, receipt.getId(), holder.getBusinessType()), 1);
    }
}
