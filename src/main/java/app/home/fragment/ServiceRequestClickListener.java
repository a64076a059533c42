/*
 * On a click delivered through onNoDoubleClick, runs the permission check with its extra true flag
 * and, when it passes, asks the fragment to request the available service with an empty request
 * object.
 */
package app.home.fragment;

import android.view.View;

import com.torvatix.m.EmptyVO;
import com.torvatix.sjoem.NoDoubleClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.permission.PermissionChecker;

public final class ServiceRequestClickListener extends NoDoubleClickListener {
    public final MessageCenterFragment fragment;

    @Override
    public void onNoDoubleClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // When the check fails, no request is sent and the click has no further effect.
        if (PermissionChecker.getInstance().check(this.fragment, true)) {
            this.fragment.requestAvailableService(new EmptyVO(null, 1, null));
        }
    }

    public ServiceRequestClickListener(MessageCenterFragment messageCenterFragment) {
        this.fragment = messageCenterFragment;
    }
}
