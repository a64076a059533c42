/*
 * Opens a date picker from a ReturnDetailFragment's activity. The chosen date goes to
 * ReceiptDateConfirmCallback, which receives this listener and writes the date into the fragment's
 * receipt-date view.
 */
package app.requirement.detail;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;

import app.util.DateUtils;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 显示日期选择
 */
public final class ReceiptDateClickListener extends NoDoubleClickListener {

    public final ReturnDetailFragment fragment;

    public ReceiptDateClickListener(ReturnDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        DateUtils dateUtils = DateUtils.Companion.getInstance();
        FragmentActivity activity = fragment._mActivity;
        Intrinsics.checkExpressionValueIsNotNull((Object)activity, "_mActivity");
        // The callback is given this listener rather than the fragment, and it reaches the
        // fragment through the listener's public field.
        dateUtils.showDatePicker(activity, new ReceiptDateConfirmCallback(this));
    }
}
