/*
 * Handles the ignore button of an optional update. It notifies the ignore callback if one was
 * given, then saves the offered version under "versionStr".
 */
package app.update;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.torvatix.m.VersionVO;
import com.torvatix.sjoem.SPreference;

import app.home.view.WelcomeFragment;

public class IgnoreClickListener implements DialogInterface.OnClickListener {
    public final VersionUpdater updater;
    public final WelcomeFragment.IgnoreCallback ignoreCallback;
    public final VersionVO version;

    public IgnoreClickListener(VersionUpdater updater, WelcomeFragment.IgnoreCallback ignoreCallback, VersionVO version) {
        this.updater = updater;
        this.ignoreCallback = ignoreCallback;
        this.version = version;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (ignoreCallback != null) {
            ignoreCallback.ignore();
        }

        // An empty version is not saved, so any earlier value stays. When hasWifi is false,
        // checkUpdate skips the dialog if the stored value matches the offered version.
        if (!TextUtils.isEmpty(version.getVersion())) {
            SPreference.putPreference("versionStr", version.getVersion());
        }
    }
}
