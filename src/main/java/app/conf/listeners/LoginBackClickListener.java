/*
 * Handles a back click for a LoginFragment by calling two of LoginFragment's static helpers with
 * the held fragment: one for the keyboard and one for the host activity's onBackPressed.
 */
package app.conf.listeners;

import android.view.View;

public final class LoginBackClickListener implements View.OnClickListener {
    public final LoginFragment fragment;

    public LoginBackClickListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        // The keyboard is hidden before the activity handles back, the same as after a successful
        // login.
        LoginFragment.hideSoftInputOf(this.fragment);
        LoginFragment.getActivityOf(this.fragment).onBackPressed();
    }
}
