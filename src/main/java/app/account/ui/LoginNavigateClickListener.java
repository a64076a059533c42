/*
 * When onNoDoubleClick fires, creates a RegisterFragment through its companion and starts it from
 * the login fragment with startForResult, passing 1 as the request code.
 */
package app.account.ui;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;

public final class LoginNavigateClickListener extends NoDoubleClickListener {
    public final LoginFragment activity;

    public LoginNavigateClickListener(LoginFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        LoginFragment loginFragment = this.activity;
        RegisterFragment registerFragment = RegisterFragment.Companion.create();
        loginFragment.startForResult(registerFragment, 1);
    }
}
