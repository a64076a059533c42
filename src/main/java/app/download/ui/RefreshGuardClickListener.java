/*
 * After a passing permission check, with true as its second argument, asks the host's presenter to
 * load available services with an empty request. A failed check sends nothing.
 */
package app.download.ui;

import android.view.View;

import com.torvatix.m.EmptyVO;
import com.torvatix.sjoem.NoDoubleClickListener;
import app.permission.PermissionChecker;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshGuardClickListener extends NoDoubleClickListener {
    public RefreshGuardClickListener(MineFragment host) {
        this.host = host;
    }

    public final MineFragment host;

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        if (PermissionChecker.getInstance().check(this.host, true)) {
            this.host.getPresenter().loadAvailableServices(new EmptyVO(null, 1, null));
        }
    }
}
