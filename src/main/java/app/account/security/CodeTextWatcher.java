/*
 * Enables the send button on the owner's view only while the watched text is non-empty, so a code
 * must be typed before it can be submitted.
 */
package app.account.security;

import android.widget.Button;

import app.ui.ids.ViewIds;
import com.torvatix.sjoem.SimpleTextWatcher;
import kotlin.jvm.internal.Intrinsics;

public final class CodeTextWatcher extends SimpleTextWatcher {
    public final VerifyMailboxFragment owner;

    public CodeTextWatcher(VerifyMailboxFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkParameterIsNotNull(s, "s");

        Button button = owner.getView().findViewById(ViewIds.bt_send);
        Intrinsics.checkExpressionValueIsNotNull((Object) button, "bt_send");
        // A single space counts as non-empty here, though SubmitCodeListener rejects blank text.
        button.setEnabled(s.length() != 0);
    }
}
