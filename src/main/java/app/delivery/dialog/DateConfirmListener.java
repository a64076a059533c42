/*
 * Receives the date chosen in the picker started by the date pick listener and writes it,
 * unchanged, into the receipt date text view of that listener's fragment.
 */
package app.delivery.dialog;

import android.widget.TextView;

import app.ui.ids.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class DateConfirmListener implements DeliveryNoteDetailFragment.ConfirmListener {
    public final DatePickClickListener clickListener;

    public DateConfirmListener(DatePickClickListener datePickClickListener) {
        this.clickListener = datePickClickListener;
    }

    @Override
    public void confirm(String date) {
        Intrinsics.checkParameterIsNotNull(date, "date");
        // The fragment is reached through the click listener, so each instance writes to the
        // fragment of the listener that made it.
        TextView textView = (TextView) this.clickListener.fragment.getView().findViewById(ViewIds.tv_receipt_date);
        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_receipt_date");
        textView.setText(date);
    }
}
