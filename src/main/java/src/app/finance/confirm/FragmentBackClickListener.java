package app.finance.confirm;

import android.view.View;

/**
 * Back button for InvoiceSignDetailFragment. The clicked view is ignored and may be null.
 */
public final class FragmentBackClickListener implements View.OnClickListener {
    public FragmentBackClickListener(InvoiceSignDetailFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        InvoiceSignDetailFragment.getHostActivity(this.fragment).onBackPressed();
    }

    public final InvoiceSignDetailFragment fragment;
}
