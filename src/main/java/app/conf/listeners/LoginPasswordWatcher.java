/*
 * Enables the login button only while the password field holds at least one character, and
 * re-checks on every text change. For example, deleting the last character leaves length 0 and
 * disables the button.
 */
package app.conf.listeners;

import android.widget.Button;

import com.torvatix.sjoem.SimpleTextWatcher;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class LoginPasswordWatcher extends SimpleTextWatcher {
    public final LoginFragment fragment;

    public LoginPasswordWatcher(LoginFragment loginFragment) {
        super();
        this.fragment = loginFragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
        Intrinsics.checkParameterIsNotNull(s, "s");
        Button button = (Button) this.fragment.getView().findViewById(ViewIds.bt_login);
        Intrinsics.checkExpressionValueIsNotNull(button, "bt_login");
        
        button.setEnabled(!(s.length() == 0));
    }

}
