/*
 * Toggles how the password field of ForgotPasswordFragment is shown, using the fragment flag read
 * by isSendEnabled and written by setSendEnabled as the state. A true flag selects the eye-open
 * icon, clears the flag and sets input type 144; a false flag selects the eye-closed icon, sets
 * the flag, applies input type 129 and moves the cursor.
 */
package app.account.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.ids.ViewIds;

import com.torvatix.R;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;

public final class ForgotTogglePasswordListener extends NoDoubleClickListener {
    public final ForgotPasswordFragment fragment;

    public ForgotTogglePasswordListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // The flag is read before it is changed, so the branch taken reflects the state left by
        // the previous click.
        if (ForgotPasswordFragment.isSendEnabled(fragment)) {
            ((ImageView) fragment.getView().findViewById(ViewIds.iv_login_lookPassword)).setImageResource(R.drawable.login_eye_open);
            ForgotPasswordFragment.setSendEnabled(fragment, false);

            EditText et_forgot_password = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_password);
            et_forgot_password.setInputType(144);
        } else {
            ((ImageView) fragment.getView().findViewById(ViewIds.iv_login_lookPassword)).setImageResource(R.drawable.login_eye_close);
            ForgotPasswordFragment.setSendEnabled(fragment, true);
            EditText et_forgot_password = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_password);

            // Only this branch moves the selection afterwards; the 144 branch leaves the cursor
            // wherever setInputType puts it.
            et_forgot_password.setInputType(129);
            EditText passwordInput = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_password);
            AppCompatEditText passwordText = (DeleteEditText) fragment.getView().findViewById(ViewIds.et_forgot_password);
            // keep the cursor at the end of the entered password
            passwordInput.setSelection(String.valueOf(passwordText.getText()).length());
        }
    }
}
