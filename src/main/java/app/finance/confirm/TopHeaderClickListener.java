package app.finance.confirm;

import android.view.View;

import app.account.ui.LoginFragment;

/**
 * Each tap starts a new login fragment from the list fragment.
 */
public final class TopHeaderClickListener implements View.OnClickListener {
    public final ApplyInvoiceListFragment holder;

    public TopHeaderClickListener(ApplyInvoiceListFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.start(LoginFragment.Factory.create());
    }
}
