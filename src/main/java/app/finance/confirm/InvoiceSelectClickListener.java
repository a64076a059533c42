/*
 * Opens the detail screen for the tapped invoice row, passing the host activity, the invoice id
 * and the list fragment's current query type.
 */
package app.finance.confirm;

import android.view.View;

import com.torvatix.m.job.finance.ApplyInvoiceVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * 选中
 */

public final class InvoiceSelectClickListener implements View.OnClickListener {
    public final ApplyInvoiceListFragment holder;
    public final ApplyInvoiceVO.ApplyInvoiceList invoice;

    public InvoiceSelectClickListener(ApplyInvoiceListFragment holder, ApplyInvoiceVO.ApplyInvoiceList invoice) {
        this.holder = holder;
        this.invoice = invoice;
    }

    @Override
    public final void onClick(View view) {
        ApplyInvoiceListFragment fragment = holder;
        ApplyInvoiceDetailFragment.Companion factory = ApplyInvoiceDetailFragment.Companion;
        androidx.fragment.app.FragmentActivity activity = fragment._mActivity;
        // The detail factory needs the activity, so a null _mActivity is caught here by name
        // before newInstance runs.
        Intrinsics.checkExpressionValueIsNotNull(activity, "_mActivity");
        // The detail screen is started for a result, with 1 passed as the request code.
        fragment.startForResult(factory.newInstance(activity, invoice.getId(), holder.getQueryType()), 1);
    }
}
