/*
 * On a click that passes the no-double-click guard, shows a date picker over the fragment's
 * activity and hands the chosen date to a new confirm listener tied to this one.
 */
package app.delivery.dialog;

import android.view.View;

import app.util.DateUtils;

import com.torvatix.sjoem.NoDoubleClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickClickListener extends NoDoubleClickListener {
    public final DeliveryNoteDetailFragment fragment;

    public DatePickClickListener(DeliveryNoteDetailFragment $outer) {
        this.fragment = $outer;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        DateUtils dateUtils = DateUtils.Companion.getInstance();
        androidx.fragment.app.FragmentActivity activity = this.fragment._mActivity;
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        // The confirm listener reads this object's fragment field to find the receipt date view.
        dateUtils.showDatePicker(activity, new DateConfirmListener(this));
    }
}
