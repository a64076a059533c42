/*
 * Pushes a new login screen, built by LoginFragment.Factory, onto the ReturnListFragment's
 * fragment stack when the view is tapped.
 */
package app.requirement.detail;

import android.view.View;

import app.account.ui.LoginFragment;

public final class OpenSubPageClickListener implements View.OnClickListener {

    public final ReturnListFragment owner;

    public OpenSubPageClickListener(ReturnListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        (owner).start(LoginFragment.Factory.create());
    }
}
