package app.finance.confirm;

import android.view.View;

import app.account.ui.LoginFragment;

/**
 * Each tap starts a new login fragment from the holder's outer fragment.
 */
public final class TopHeaderClickListener implements View.OnClickListener {
    public final ApplyInvoiceListFragment.HomeContainer holder;

    public TopHeaderClickListener(ApplyInvoiceListFragment.HomeContainer holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.outer.start(LoginFragment.Companion.newInstance());
    }
}
