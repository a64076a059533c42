/*
 * Handler for LoginFragment's back control; when onNoDoubleClick fires it calls onBackPressed on
 * the fragment's host activity.
 */
package app.account.ui;

import android.view.View;

import com.torvatix.sjoem.NoDoubleClickListener;

public final class LoginBackClickListener extends NoDoubleClickListener {
    public final LoginFragment activity;

    public LoginBackClickListener(LoginFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        LoginFragment.getHostActivity(this.activity).onBackPressed();
    }
}
