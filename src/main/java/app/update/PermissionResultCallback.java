/*
 * Receives the result of the storage and wake-lock permission request made by
 * VersionUpdater.checkPermissionAndDownload. A grant continues to showDownloadDialog with the same
 * activity and version. A denial only shows a toast asking the user to grant access in settings.
 */
package app.update;

import android.app.Activity;
import android.widget.Toast;

import com.torvatix.m.VersionVO;

import com.github.dfqin.grantor.PermissionListener;

public class PermissionResultCallback implements PermissionListener {
    public final VersionUpdater updater;
    public final Activity activity;
    public final VersionVO version;

    public PermissionResultCallback(VersionUpdater updater, Activity activity, VersionVO version) {
        this.updater = updater;
        this.activity = activity;
        this.version = version;
    }

    @Override
    public void permissionDenied(String[] permissions) {
        Toast.makeText(activity, "您没有授权该权限，请在设置中打开授权", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void permissionGranted(String[] permissions) {
        updater.showDownloadDialog(activity, version);
    }
}
