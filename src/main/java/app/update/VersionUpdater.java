/*
 * Drives the update flow: checkUpdate, then the update dialog, then ConfirmUpdateListener and
 * checkPermissionAndDownload. Once permissions are held, either at once or via
 * PermissionResultCallback, showDownloadDialog starts an ApkDownloadTask. Status 0 marks an
 * optional update, which can be ignored and whose dialogs can be cancelled. Any other status makes
 * both dialogs non-cancelable.
 */
package app.update;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.dfqin.grantor.PermissionsUtil;
import com.torvatix.R;
import com.torvatix.m.VersionVO;
import com.torvatix.sjoem.SPreference;

import app.home.view.WelcomeFragment;

public class VersionUpdater {

    /**
     * The update dialog last shown; ConfirmUpdateListener dismisses it and sets it to null.
     */
    public AlertDialog dialog;

    /**
     * 检查升级权限
     *
     * @param activity
     * @param version
     */
    public void checkPermissionAndDownload(Activity activity, VersionVO version) {
        String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.WAKE_LOCK,};
        // If the permissions are already held, the download starts at once; otherwise it starts
        // from PermissionResultCallback after a grant.
        boolean result = PermissionsUtil.hasPermission(activity, permission);
        if (result) {
            showDownloadDialog(activity, version);
        } else {
            PermissionsUtil.requestPermission(activity, new PermissionResultCallback(this, activity, version), permission);
        }
    }

    public void showUpdateDialog(Activity activity, VersionVO version, WelcomeFragment.IgnoreCallback ignoreCallback) {
        String updateMsg = "发现新版本,是否更新?";
        if (!TextUtils.isEmpty(version.getDescription())) {
            updateMsg = version.getDescription();
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("版本升级")
                .setMessage(updateMsg)
                .setPositiveButton("升级", new ConfirmUpdateListener(this, activity, version));
        // Only optional updates (status 0) get an ignore button.
        if (version.getStatus() == 0) {
            builder.setNegativeButton("忽略", new IgnoreClickListener(this, ignoreCallback, version));
        }
        dialog = builder.create();
        // Optional updates can be closed by back or an outside touch; others only through the
        // upgrade button.
        dialog.setCanceledOnTouchOutside(version.getStatus() == 0);
        dialog.setCancelable(version.getStatus() == 0);
        dialog.show();
    }

    /**
     * 检查版本更新
     *
     * @param activity
     * @param version
     */
    public void checkUpdate(Activity activity, VersionVO version, boolean hasWifi) {
        if (version != null && version.getUpdateFlag()) {
            // Does nothing for a null version or a false update flag. When hasWifi is true the
            // dialog is shown; otherwise a stored ignored "2.1" hides an offered "2.1".
            if (hasWifi || !SPreference.findPreference("versionStr", "").equals(version.getVersion())) {
                boolean isForce = version.getStatus() != 0;
                // No ignore callback is passed, so ignoring here only records the version.
                showUpdateDialog(activity, version, null);
            }
        }
    }

    /**
     * 显示下载中弹框
     */
    public final void showDownloadDialog(Activity activity, VersionVO versionVO) {
        View v = LayoutInflater.from(activity).inflate(R.layout.downloading_layout, null);
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("").setView(v).create();
        // Status 0 lets the download dialog be closed by back or an outside touch.
        boolean isForce = versionVO.getStatus() == 0;
        dialog.setCanceledOnTouchOutside(isForce);
        dialog.setCancelable(isForce);

        ProgressBar progressBar = v.findViewById(R.id.pb);
        TextView progressText = v.findViewById(R.id.tv_progress);
        String msg = String.format(activity.getString(R.string.versionchecklib_progress), 0);
        progressText.setText(msg);
        progressBar.setProgress(0);

        ApkDownloadTask task = new ApkDownloadTask(activity, dialog, progressBar, progressText);
        // The version's URL is the task's only argument; progress and completion are handled by
        // the task.
        task.execute(versionVO.getUrl());
    }
}
