/*
 * When onNoDoubleClick fires, reads the account field of RegisterFragment and requests a
 * verification code for it, by phone when the fragment's mode is 0 and by email for any other
 * mode.
 */
package app.account.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ids.ViewIds;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

public final class RegisterAdminClickListener extends NoDoubleClickListener {
    public final RegisterFragment fragment;

    public RegisterAdminClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        AppCompatEditText adminText = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_register_admin);
        // The text is passed on as typed; this listener makes no emptiness or format check.
        String _admin = String.valueOf(adminText.getText());
        if (RegisterFragment.getMode(fragment) == 0) {
            RegisterFragment.requestPhoneCode(fragment, _admin);
        } else {
            RegisterFragment.requestEmailCode(fragment, _admin);
        }

    }
}
