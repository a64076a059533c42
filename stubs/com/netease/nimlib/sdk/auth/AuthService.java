// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.auth): login and logout. There is no IM
// server: a login with an account and a non-empty token (both handed out by the app's server)
// succeeds and the status becomes LOGINED; an empty account or token fails with code 302 (wrong
// account or token) and the status becomes PWD_ERROR. Status changes reach the online-status
// observers of AuthServiceObserver.
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {
    public static final int CODE_WRONG_ACCOUNT_OR_TOKEN = 302;

    private final AuthServiceObserver observe;
    private StatusCode status = StatusCode.UNLOGIN;
    private LoginInfo loginInfo;

    public AuthService(AuthServiceObserver observe) {
        this.observe = observe;
    }

    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            loginInfo = null;
            setStatus(StatusCode.PWD_ERROR);
            return InvocationFuture.failure(CODE_WRONG_ACCOUNT_OR_TOKEN);
        }
        loginInfo = info;
        // The status goes straight to LOGINED, while the SDK's observers also see the connecting
        // and logging-in states before it.
        setStatus(StatusCode.LOGINED);
        return InvocationFuture.success(info);
    }

    public void logout() {
        loginInfo = null;
        setStatus(StatusCode.UNLOGIN);
    }

    public StatusCode getStatus() {
        return status;
    }

    /**
     * The logged-in account, or null.
     */
    public String getAccount() {
        return loginInfo == null ? null : loginInfo.getAccount();
    }

    private void setStatus(StatusCode status) {
        this.status = status;
        observe.notifyOnlineStatus(status);
    }
}
