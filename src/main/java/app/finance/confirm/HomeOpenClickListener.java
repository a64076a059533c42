/*
 * Click handler on the apply-state list that starts a new LoginFragment, created by
 * LoginFragment.Factory, from the list fragment. The clicked view is ignored.
 */
package app.finance.confirm;

import android.view.View;

import app.account.ui.LoginFragment;

public final class HomeOpenClickListener implements View.OnClickListener {
    public HomeOpenClickListener(ApplyStateListFragment container) {
        super();
        this.container = container;
    }

    @Override
    public final void onClick(@org.jetbrains.annotations.Nullable View it) {
        this.container.start(LoginFragment.Factory.create());
    }

    public final ApplyStateListFragment container;
}
