/*
 * Shows the soft keyboard for the LoginFragment's password field. LoginFragment posts this with a
 * 500 ms delay and removes any pending run in onDestroy.
 */
package app.conf.listeners;

import android.view.View;

import com.torvatix.sjoem.widget.DeleteEditText;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class LoginFocusRunnable implements Runnable {
    public final LoginFragment fragment;

    public LoginFocusRunnable(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final void run() {
        View view = this.fragment.getView();
        DeleteEditText deleteEditText = (DeleteEditText) view.findViewById(ViewIds.et_login_password);
        Intrinsics.checkExpressionValueIsNotNull(deleteEditText, "et_login_password");
        this.fragment.showInput(deleteEditText);
    }
}
