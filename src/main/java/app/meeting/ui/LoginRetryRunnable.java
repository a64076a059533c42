/*
 * Retries the meeting-server login from MainActivity. When the stored login has a meeting account
 * with a nonempty account string, it first shows an "initialization failed, retrying" loading
 * dialog.
 */
package app.meeting.ui;

import app.base.BaseActivity;

import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.m.login.MeetingAccountVo;
import com.torvatix.v.activity.MainActivity;

public final class LoginRetryRunnable implements Runnable {
    public final MainActivity activity;

    public LoginRetryRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        LoginVO loginVo = MApplication.loginInfo;
        // MApplication.loginInfo is read directly and must be non-null here.
        if (loginVo.getMeetingAccountVo() != null) {
            LoginVO currentLoginVo = MApplication.loginInfo;
            MeetingAccountVo meetingAccountVo = currentLoginVo.getMeetingAccountVo();
            CharSequence account;
            if (meetingAccountVo != null) {
                account = meetingAccountVo.getAccount();
            } else {
                account = null;
            }
            if (account.length() > 0) {
                this.activity.showLoadingDialog("初始化失败，正在重试...", true);
            }
        }
        // Runs on every path, including when no meeting account is stored.
        MApplication.Companion.getInstance().loginMeetingServer();
    }
}
