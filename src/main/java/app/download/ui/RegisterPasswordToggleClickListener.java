/*
 * Toggles the second password field (et2) and its eye icon (iv2) on the host's view, flipping the
 * host's newPasswordVisible flag. Each branch sets the icon, the flag and the field's input type
 * together, so the three stay in step on every click.
 */
package app.download.ui;

import android.view.View;
import android.widget.ImageView;

import app.ui.ids.ViewIds;
import com.torvatix.R;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.sjoem.widget.DeleteEditText;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterPasswordToggleClickListener extends NoDoubleClickListener {
    public RegisterPasswordToggleClickListener(ChangePasswordFragment host) {
        this.host = host;
    }

    public final ChangePasswordFragment host;

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // When the flag is true, the icon becomes the open eye, the flag is cleared and the input
        // type is set to 144. The method then returns early without moving the cursor.
        if (this.host.getNewPasswordVisible()) {
            ((ImageView) this.host.getView().findViewById(ViewIds.iv2)).setImageResource(R.drawable.login_eye_open);
            this.host.setNewPasswordVisible(false);
            DeleteEditText editText = (DeleteEditText) this.host.getView().findViewById(ViewIds.et2);
            Intrinsics.checkExpressionValueIsNotNull(editText, "et2");
            editText.setInputType(144);
            return;
        }
        ((ImageView) this.host.getView().findViewById(ViewIds.iv2)).setImageResource(R.drawable.login_eye_close);
        // Otherwise the icon is the closed eye, the flag is set and the input type is set to 129.
        this.host.setNewPasswordVisible(true);
        DeleteEditText editText = (DeleteEditText) this.host.getView().findViewById(ViewIds.et2);
        Intrinsics.checkExpressionValueIsNotNull(editText, "et2");
        editText.setInputType(129);
        // After the input type change, the cursor is placed at the end of the current text, so a
        // 6-character entry puts it at 6. Only this branch repositions the cursor.
        DeleteEditText selectionTarget = (DeleteEditText) this.host.getView().findViewById(ViewIds.et2);
        DeleteEditText textSource = (DeleteEditText) this.host.getView().findViewById(ViewIds.et2);
        Intrinsics.checkExpressionValueIsNotNull(textSource, "et2");
        selectionTarget.setSelection(String.valueOf(textSource.getText()).length());
    }
}
