/*
 * Text watcher on the verify-phone screen that turns bt_send on or off after every edit, depending
 * on whether the watched field holds any text.
 */
package app.account.security;

import android.widget.Button;

import com.torvatix.sjoem.SimpleTextWatcher;

import app.ui.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class SendButtonTextWatcher extends SimpleTextWatcher {
    public final VerifyPhoneFragment fragment;

    public SendButtonTextWatcher(VerifyPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean z = false;
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
        Button button = (Button) this.fragment.getView().findViewById(ViewIds.bt_send);
        Intrinsics.checkExpressionValueIsNotNull(button, "bt_send");
        // Only length counts, so a single space enables the button and deleting the last character
        // disables it.
        if (charSequence.length() != 0) {
            z = true;
        }
        button.setEnabled(z);
    }
}
