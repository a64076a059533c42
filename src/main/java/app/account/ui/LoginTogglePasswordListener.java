/*
 * Toggles how the password field of LoginFragment is shown, using the fragment flag from isEnabled
 * and setEnabled as the state. A true flag selects the eye-open icon, clears the flag and sets
 * input type 144; a false flag selects the eye-closed icon, sets the flag, applies input type 129
 * and then moves the cursor.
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

public final class LoginTogglePasswordListener extends NoDoubleClickListener {
    public final LoginFragment activity;

    public LoginTogglePasswordListener(LoginFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Same steps as ForgotTogglePasswordListener, but every view is resolved through
        // _$_findCachedViewById.
        if (LoginFragment.isEnabled(this.activity)) {
            ((ImageView) this.activity._$_findCachedViewById(ViewIds.iv_login_lookPassword)).setImageResource(R.drawable.login_eye_open);
            LoginFragment.setEnabled(this.activity, false);

            EditText passwordInput = (DeleteEditText) this.activity._$_findCachedViewById(ViewIds.et_login_password);
            // No selection call follows in this branch, so the cursor stays wherever setInputType
            // leaves it.
            passwordInput.setInputType(144);
        } else {
            ((ImageView) this.activity._$_findCachedViewById(ViewIds.iv_login_lookPassword)).setImageResource(R.drawable.login_eye_close);
            LoginFragment.setEnabled(this.activity, true);

            EditText passwordInput = (DeleteEditText) this.activity._$_findCachedViewById(ViewIds.et_login_password);
            passwordInput.setInputType(129);
            passwordInput = (DeleteEditText) this.activity._$_findCachedViewById(ViewIds.et_login_password);
            AppCompatEditText passwordText = (DeleteEditText) this.activity._$_findCachedViewById(ViewIds.et_login_password);
            // keep the cursor at the end of the entered password
            passwordInput.setSelection(String.valueOf(passwordText.getText()).length());
        }
    }
}
