/*
 * After a passing permission check on the host fragment, opens the MineActivity screen reached
 * through the launcher's openTab8, started from the host's activity. A failed check launches
 * nothing here.
 */
package app.download.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionChecker;
import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.MineActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MineSettingsClickListener extends NoDoubleClickListener {
    public MineSettingsClickListener(MineFragment host) {
        this.host = host;
    }

    public final MineFragment host;
    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        if (PermissionChecker.getInstance().check(this.host)) {
            MineActivity.Launcher launcher = MineActivity.Launcher;
            FragmentActivity _mActivity = this.host._mActivity;
            // The host's activity must be non-null, or the intrinsic check throws before the
            // launch.
            Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
            launcher.openTab8(_mActivity);
        }
    }
}
