/*
 * Runs the UserProtocolDialog's agree callback when one was given, then closes the dialog with
 * dismiss followed by cancel.
 */
package app.detail;

import android.view.View;

public class ProtocolAgreeClickListener implements View.OnClickListener {
    public final UserProtocolDialog dialog;

    public ProtocolAgreeClickListener(UserProtocolDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.listener != null) {
            dialog.listener.onAgree();
        }
        dialog.dismiss();
        dialog.cancel();
    }
}
