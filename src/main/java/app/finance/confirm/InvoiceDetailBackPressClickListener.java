/*
 * Back control for the receivable statistics fragment; a click is forwarded to the hosting
 * activity's onBackPressed, the same path the system back key takes.
 */
package app.finance.confirm;

import android.view.View;

/**
 * 返回逻辑
 */

public final class InvoiceDetailBackPressClickListener implements View.OnClickListener {
    public final ReceivableStatisticsFragment fragment;

    public InvoiceDetailBackPressClickListener(ReceivableStatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.fragment.app.FragmentActivity activity = fragment._mActivity;
        activity.onBackPressed();
    }
}
