/*
 * On click, runs the permission check on the host fragment and ignores its result. Any visible
 * effect comes from the check itself.
 */
package app.download.ui;

import android.view.View;

import app.permission.PermissionChecker;
import com.torvatix.sjoem.NoDoubleClickListener;
import kotlin.jvm.internal.Intrinsics;

public final class LoginGuardClickListener extends NoDoubleClickListener {
    public LoginGuardClickListener(MineFragment host) {
        this.host = host;
    }

    public final MineFragment host;

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        PermissionChecker.getInstance().check(this.host);
    }
}
