/*
 * Back button for ApplyInvoiceSignListFragment: any click calls onBackPressed on the fragment's
 * host activity, exactly as the system back key would.
 */
package app.finance.confirm;

import android.view.View;

public final class ReceiptBackClickListener implements View.OnClickListener {
    public ReceiptBackClickListener(ApplyInvoiceSignListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        this.fragment._mActivity.onBackPressed();
    }

    public final ApplyInvoiceSignListFragment fragment;
}
