/*
 * Toggles the first password field (et1) and its eye icon (iv1) on the host's view, flipping the
 * host's oldPasswordVisible flag. Each branch sets the icon, the flag and the field's input type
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

public final class LoginPasswordToggleClickListener extends NoDoubleClickListener {
    public LoginPasswordToggleClickListener(ChangePasswordFragment host) {
        this.host = host;
    }

    public final ChangePasswordFragment host;

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // When the flag is true, the icon becomes the open eye, the flag is cleared and the input
        // type is set to 144. The method then returns early without moving the cursor.
        if (this.host.getOldPasswordVisible()) {
            ((ImageView) this.host.getView().findViewById(ViewIds.iv1)).setImageResource(R.drawable.login_eye_open);
            this.host.setOldPasswordVisible(false);
            DeleteEditText editText = (DeleteEditText) this.host.getView().findViewById(ViewIds.et1);
            Intrinsics.checkExpressionValueIsNotNull(editText, "et1");
            editText.setInputType(144);
            return;
        }
        ((ImageView) this.host.getView().findViewById(ViewIds.iv1)).setImageResource(R.drawable.login_eye_close);
        // Otherwise the icon is the closed eye, the flag is set and the input type is set to 129.
        this.host.setOldPasswordVisible(true);
        DeleteEditText editText = (DeleteEditText) this.host.getView().findViewById(ViewIds.et1);
        Intrinsics.checkExpressionValueIsNotNull(editText, "et1");
        editText.setInputType(129);
        // After the input type change, the cursor is placed at the end of the current text, so an
        // 8-character entry puts it at 8. Only this branch repositions the cursor.
        DeleteEditText selectionTarget = (DeleteEditText) this.host.getView().findViewById(ViewIds.et1);
        DeleteEditText textSource = (DeleteEditText) this.host.getView().findViewById(ViewIds.et1);
        Intrinsics.checkExpressionValueIsNotNull(textSource, "et1");
        selectionTarget.setSelection(String.valueOf(textSource.getText()).length());
    }
}
