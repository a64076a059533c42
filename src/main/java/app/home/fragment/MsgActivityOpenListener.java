/*
 * On click, opens the message screen through MsgActivity's startSystem launcher, but only when the
 * permission checker accepts the message center fragment; otherwise the click does nothing.
 */
package app.home.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvatix.v.activity.MsgActivity;

import kotlin.jvm.internal.Intrinsics;

import app.permission.PermissionChecker;

public final class MsgActivityOpenListener implements View.OnClickListener {
    public final MessageCenterFragment fragment;

    public MsgActivityOpenListener(MessageCenterFragment messageCenterFragment) {
        this.fragment = messageCenterFragment;
    }

    @Override
    public final void onClick(View it) {
        if (PermissionChecker.getInstance().check(this.fragment)) {
            // This is the same launcher object as in MsgActivityLaunchListener; only the start
            // method called on it differs.
            MsgActivity.Launcher companion = MsgActivity.launcher;
            FragmentActivity activity = this.fragment.getActivity();
            // A fragment that is not attached has no activity; then a NullPointerException is
            // thrown and nothing is started.
            if (activity == null) {
                Intrinsics.throwNpe();
                throw null;
            } else {
                Intrinsics.checkExpressionValueIsNotNull(activity, "this.activity!!");
                companion.startSystem(activity);
            }
        }
    }
}
