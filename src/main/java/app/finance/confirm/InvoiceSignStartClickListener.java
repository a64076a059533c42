/*
 * Opens the detail screen for one row of the invoice-sign list and expects a result back. On click
 * it builds a MineFragment from three values: the list's host activity, the row's id and the
 * list's current query type. It then starts that fragment for result.
 */
package app.finance.confirm;

import android.view.View;

import com.torvatix.m.job.finance.ApplyInvoiceSignVO;

public final class InvoiceSignStartClickListener implements View.OnClickListener {
    public InvoiceSignStartClickListener(ApplyInvoiceSignListFragment container, ApplyInvoiceSignVO.ApplyInvoiceSignList invoiceSign) {
        super();
        this.container = container;
        this.invoiceSign = invoiceSign;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        ApplyInvoiceSignListFragment target = this.container;
        MineFragment.Companion factory = MineFragment.Companion;
        androidx.fragment.app.FragmentActivity hostActivity = target._mActivity;
        // Request code 1 tags the result the list receives when MineFragment returns.
        int requestCode = 1;
        target.startForResult(factory.newInstance(hostActivity, this.invoiceSign.getId(), this.container.getQueryType()), requestCode);
    }

    public final ApplyInvoiceSignListFragment container;
    public final ApplyInvoiceSignVO.ApplyInvoiceSignList invoiceSign;
}
