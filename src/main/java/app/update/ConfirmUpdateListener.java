/*
 * Handles the upgrade button of the update dialog. It closes the updater's stored dialog, then
 * starts the permission check that leads to the APK download.
 */
package app.update;

import android.app.Activity;
import android.content.DialogInterface;

import com.torvatix.m.VersionVO;

public class ConfirmUpdateListener implements DialogInterface.OnClickListener {
    public final VersionUpdater updater;
    public final Activity activity;
    public final VersionVO version;

    public ConfirmUpdateListener(VersionUpdater updater, Activity activity, VersionVO version) {
        this.updater = updater;
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (updater.dialog != null) {
            updater.dialog.dismiss();
            // Clearing the field stops the updater from keeping a reference to a closed dialog.
            updater.dialog = null;
        }
        updater.checkPermissionAndDownload(activity, version);
    }
}
