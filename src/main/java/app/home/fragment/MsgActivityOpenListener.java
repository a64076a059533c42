package app.home.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvatix.v.activity.MsgActivity;

import kotlin.jvm.internal.Intrinsics;

import shared.core.app.util.PermissionChecker;

/**
 * Starts the system message screen once the permission check passes. It differs from
 * MsgActivityLaunchListener only in calling startSystem.
 */
public final class MsgActivityOpenListener implements View.OnClickListener {
    public final MessageCenterFragment fragment;

    public MsgActivityOpenListener(MessageCenterFragment messageCenterFragment) {
        this.fragment = messageCenterFragment;
    }

    @Override
    public final void onClick(View it) {
        if (PermissionChecker.check$default(PermissionChecker.Companion.getInstance(), this.fragment, false, 2, null)) {
            MsgActivity.Companion companion = MsgActivity.Companion;
            FragmentActivity activity = this.fragment.getActivity();
            // The activity is required here. A detached fragment makes the click end in a throw
            // rather than being quietly skipped.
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
