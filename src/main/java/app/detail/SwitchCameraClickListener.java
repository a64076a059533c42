/*
 * Handles the switch-camera row of ConfLeaveEndDialog like its other rows: it dismisses and
 * cancels the dialog, then calls switchCamera on the dialog's listener if one is set.
 */
package app.detail;

import android.view.View;

public class SwitchCameraClickListener implements android.view.View.OnClickListener {
    public final ConfLeaveEndDialog dialog;

    public SwitchCameraClickListener(ConfLeaveEndDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.dialog.cancel();
        if (ConfLeaveEndDialog.getListener(this.dialog) != null) {
            ConfLeaveEndDialog.getListener(this.dialog).switchCamera();
        }
    }
}
