/*
 * Click handler on the invoice list that starts a new LoginFragment, created by
 * LoginFragment.Factory, from that list fragment. The clicked view is ignored.
 */
package app.finance.confirm;

import android.view.View;

import app.account.ui.LoginFragment;

public final class ListOpenClickListener implements View.OnClickListener {
    public ListOpenClickListener(ApplyInvoiceListFragment container) {
        super();
        this.container = container;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        this.container.start(LoginFragment.Factory.create());
    }

    public final ApplyInvoiceListFragment container;
}
