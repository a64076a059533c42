/*
 * Opens MineActivity through the launcher's openHome, started from the host's activity. Unlike the
 * tab-opening listeners beside it, it makes no permission check first.
 */
package app.download.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvatix.sjoem.NoDoubleClickListener;
import com.torvatix.v.activity.MineActivity;
import kotlin.jvm.internal.Intrinsics;

public final class MinePageClickListener extends NoDoubleClickListener {
    public MinePageClickListener(MineFragment host) {
        this.host = host;
    }

    public final MineFragment host;
    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        MineActivity.Launcher launcher = MineActivity.Launcher;
        FragmentActivity _mActivity = host._mActivity;
        // A null _mActivity makes the intrinsic check throw before the launch.
        Intrinsics.checkExpressionValueIsNotNull(_mActivity, "_mActivity");
        launcher.openHome(_mActivity);
    }
}
