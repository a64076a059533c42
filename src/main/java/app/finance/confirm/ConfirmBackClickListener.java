/*
 * Back button for ReceiptDetailFragment: any click calls onBackPressed on the fragment's host
 * activity, exactly as the system back key would.
 */
package app.finance.confirm;

import android.view.View;

public final class ConfirmBackClickListener implements View.OnClickListener {
    public ConfirmBackClickListener(ReceiptDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        this.fragment._mActivity.onBackPressed();
    }

    public final ReceiptDetailFragment fragment;
}
