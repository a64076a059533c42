/*
 * Shows RegisterFragment's user-protocol dialog on click, storing the dialog in the fragment
 * through setCallback and reading it back through getCallback.
 */
package app.account.ui;

import android.app.Dialog;
import android.view.View;

import app.detail.UserProtocolDialog;

public final class RegisterAgreementClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    public RegisterAgreementClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // the agreement dialog is created once and reused
        if (RegisterFragment.getCallback(this.fragment) == null) {
            RegisterFragment target = this.fragment;
            // The agree callback keeps this listener as its owner, which gives it the fragment it
            // needs to tick the checkbox.
            RegisterFragment.setCallback(target, new UserProtocolDialog(RegisterFragment.getHostActivity(target), new RegisterAgreementCallback(this)));
        }

        Dialog dialog = RegisterFragment.getCallback(this.fragment);
        dialog.show();
    }
}
