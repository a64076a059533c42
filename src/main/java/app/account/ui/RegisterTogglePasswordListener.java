/*
 * Toggles how the password field of RegisterFragment is shown, using the fragment flag read by
 * isEnabled and written by setEnabled as the state. A true flag selects the eye-open icon and
 * input type 144 and clears the flag; a false flag selects the eye-closed icon and input type 129,
 * sets the flag and moves the cursor.
 */
package app.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ids.ViewIds;

import com.torvatix.R;
import com.torvatix.sjoem.widget.DeleteEditText;

/**
 * Implements View.OnClickListener directly rather than extending NoDoubleClickListener, so every
 * click reaches onClick and flips the flag.
 */
public final class RegisterTogglePasswordListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    public RegisterTogglePasswordListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (RegisterFragment.isEnabled(this.fragment)) {
            ((ImageView) this.fragment.getView().findViewById(ViewIds.iv_register_lookPassword)).setImageResource(R.drawable.login_eye_open);
            RegisterFragment.setEnabled(this.fragment, false);
            EditText passwordInput = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_register_password);
            passwordInput.setInputType(144);
        } else {
            ((ImageView) this.fragment.getView().findViewById(ViewIds.iv_register_lookPassword)).setImageResource(R.drawable.login_eye_close);
            RegisterFragment.setEnabled(this.fragment, true);
            EditText passwordInput = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_register_password);
            passwordInput.setInputType(129);
            passwordInput = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_register_password);
            AppCompatEditText passwordText = (DeleteEditText) this.fragment.getView().findViewById(ViewIds.et_register_password);
            // keep the cursor at the end of the entered password
            passwordInput.setSelection(String.valueOf(passwordText.getText()).length());
        }
    }
}
