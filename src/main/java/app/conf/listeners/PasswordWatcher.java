/*
 * Keeps the join button enabled only while both the password field, whose text arrives here, and
 * the conference-ID field are non-empty. ConfIdWatcher runs the same check from the conference-ID
 * field's side.
 */
package app.conf.listeners;

import android.widget.Button;

import app.ui.ids.ViewIds;
import com.torvatix.sjoem.SimpleTextWatcher;
import com.torvatix.sjoem.widget.DeleteEditText;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordWatcher extends SimpleTextWatcher {
    public final ConfJoinFragment owner;

    public PasswordWatcher(ConfJoinFragment joinConfFragment) {
        this.owner = joinConfFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        Intrinsics.checkParameterIsNotNull(charSequence, "s");
        Button button = (Button) owner.getView().findViewById(ViewIds.bt_join_conf);
        Intrinsics.checkExpressionValueIsNotNull((Object) button, "bt_join_conf");
        boolean z = true;
        // Example: a password "abc" with an empty ID gives false, and so does an empty password;
        // the button enables only once both fields have text.
        if (charSequence.length() != 0) {
            DeleteEditText deleteEditText = (DeleteEditText) owner.getView().findViewById(ViewIds.et_conf_id);
            Intrinsics.checkExpressionValueIsNotNull((Object) deleteEditText, "et_conf_id");
            if (String.valueOf(deleteEditText.getText()).length() == 0) {
                z = false;
            }
        } else {
            z = false;
        }
        button.setEnabled(z);
    }
}
