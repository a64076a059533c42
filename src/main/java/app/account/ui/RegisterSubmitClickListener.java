/*
 * Submits RegisterFragment's form when onNoDoubleClick fires and RegisterFragment.validateForm
 * approves it. It writes account, verifyCode and password from the three register fields into the
 * fragment's parameter map, sends the map through a presenter method chosen by mode, and disables
 * the confirm button.
 */
package app.account.ui;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ids.ViewIds;
import app.account.VerificationPresenter;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

import java.util.Map;

public final class RegisterSubmitClickListener extends NoDoubleClickListener {
    public final RegisterFragment fragment;

    public RegisterSubmitClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // A false result returns before any field is read or the button changes.
        if (!RegisterFragment.validateForm(this.fragment)) {
            return;
        }

        // getParams is called again before each put and each presenter call, so every step goes
        // through the map the fragment returns at that moment.
        Map params = RegisterFragment.getParams(this.fragment);
        AppCompatEditText text = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_register_admin);
        params.put("account", String.valueOf(text.getText()));

        params = RegisterFragment.getParams(this.fragment);
        text = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_register_code);
        params.put("verifyCode", String.valueOf(text.getText()));

        params = RegisterFragment.getParams(this.fragment);
        text = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_register_password);
        params.put("password", String.valueOf(text.getText()));

        // Mode 0 calls submitRegisterInfo and mode 1 calls register; for any other mode no request
        // is made, yet the confirm button below is still disabled.
        if (RegisterFragment.getMode(this.fragment) == 0) {
            VerificationPresenter presenter = (VerificationPresenter) this.fragment.getPresenter();
            presenter.submitRegisterInfo(RegisterFragment.getParams(this.fragment));
        } else if (RegisterFragment.getMode(this.fragment) == 1) {
            VerificationPresenter presenter = (VerificationPresenter) this.fragment.getPresenter();
            presenter.register(RegisterFragment.getParams(this.fragment));
        }

        Button bt_register_confirm = (Button) this.fragment.getView().findViewById(ViewIds.bt_register_confirm);
        bt_register_confirm.setEnabled(false);
    }
}
