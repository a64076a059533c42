/*
 * Receives the reply to the meeting-account save request sent by LoginFragment.loginWithAccount.
 * On success it hides the keyboard and navigates back. On an error code it shows the message and
 * blanks the stored meeting password. On completion it dismisses the loading dialog.
 */
package app.conf.listeners;

import com.torvatix.base.MApplication;
import com.torvatix.m.BaseVO;
import com.torvatix.m.login.LoginVO;
import com.torvatix.m.login.MeetingAccountVo;

import app.remote.api.ResultSubscriber;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCallback extends ResultSubscriber<BaseVO> {
    public final LoginFragment fragment;

    public LoginCallback(LoginFragment loginFragment) {
        super();
        this.fragment = loginFragment;
    }

    @Override
    public void onSuccees(BaseVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        LoginFragment.hideSoftInputOf(this.fragment);
        LoginFragment.getActivityOf(this.fragment).onBackPressed();
    }

    @Override
    public void onComplete() {
        this.fragment.dismissLoadingDialog();
    }

    @Override
    public void onCodeError(int i, String msg) {
        Intrinsics.checkParameterIsNotNull(msg, "msg");
        this.fragment.toast(msg);
        LoginVO loginVO = MApplication.loginInfo;
        if (loginVO != null) {
            MeetingAccountVo meetingAccountVo = loginVO.getMeetingAccountVo();
            if (meetingAccountVo != null) {
                // Blanking the cached password keeps a rejected password out of the shared login
                // info; LoginFragment does the same when the SDK reports a login failure.
                meetingAccountVo.setPassword("");
            }
        }
    }
}
