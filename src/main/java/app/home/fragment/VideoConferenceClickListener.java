/*
 * On click, after the permission check passes, opens the video conferencing screen. While the
 * login state manager reports a login still in progress, it shows a toast instead of opening the
 * screen.
 */
package app.home.fragment;

import android.view.View;

import com.torvatix.v.activity.VideoConferencingActivity;

import app.permission.PermissionChecker;
import lib.login.LoginStateManager;

public final class VideoConferenceClickListener implements View.OnClickListener {
    public final MessageCenterFragment fragment;

    public VideoConferenceClickListener(MessageCenterFragment messageCenterFragment) {
        this.fragment = messageCenterFragment;
    }

    @Override
    public final void onClick(View it) {
        // A failed permission check ignores the click entirely, so no toast is shown.
        if (PermissionChecker.getInstance().check(this.fragment)) {
            if (LoginStateManager.Companion.getInstance().isLoggingIn()) {
                this.fragment.toast("正在登录视频账号，请稍3秒后重试！");
            } else {
                // The host activity is obtained through MessageCenterFragment's static accessor
                // and passed to the launcher's start method.
                VideoConferencingActivity.launcher.start(MessageCenterFragment.getHostActivity(this.fragment));
            }
        }
    }
}
