/*
 * Receives the date chosen in the picker that ReceiptDateClickListener opened and shows it in the
 * tv_receipt_date view of that listener's ReturnDetailFragment.
 */
package app.requirement.detail;

import android.widget.TextView;

import app.ui.ids.ViewIds;
import app.delivery.dialog.DeliveryNoteDetailFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * 回传后更新显示
 */
public final class ReceiptDateConfirmCallback implements DeliveryNoteDetailFragment.ConfirmListener {

    public final ReceiptDateClickListener listener;

    public ReceiptDateConfirmCallback(ReceiptDateClickListener listener) {
        this.listener = listener;
    }


    @Override
    public void confirm(String date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        // The view is looked up on each confirm, so if it is missing from the fragment's layout
        // the next check throws.
        TextView tv_receipt_date = (TextView) listener.fragment.getView().findViewById(ViewIds.tv_receipt_date);
        Intrinsics.checkExpressionValueIsNotNull((Object)tv_receipt_date, "tv_receipt_date");
        // The string is shown exactly as the picker passed it, with no parsing or formatting here.
        tv_receipt_date.setText(date);
    }

}
