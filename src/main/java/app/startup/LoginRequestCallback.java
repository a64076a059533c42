/*
 * Handles the result of an instant-messaging login. On success it reads the account and token from
 * the application's stored login data and saves them to the UI kit, the cache and the preferences.
 * Failures and exceptions are ignored.
 */
package app.startup;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.nim.DemoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.torvatix.base.MApplication;
import com.torvatix.m.login.LoginVO;
import com.torvatix.nim.Preferences;

/**
 * The account comes from MApplication.loginInfo, not from the LoginInfo passed in, and is written to
 * every account cache.
 */
public final class LoginRequestCallback implements RequestCallback<LoginInfo> {
    @Override
    public void onSuccess(LoginInfo info) {
        LoginVO loginVO;
        String account = (loginVO = MApplication.loginInfo) != null ? loginVO.getImAccount() : null;
        // With no stored login data or no IM account, nothing is saved and every cache keeps its
        // previous value.
        if (account != null) {
            NimUIKit.loginSuccess(account);
            DemoCache.setAccount(account);
            NimUIKit.setAccount(account);
            Preferences.saveUserAccount(account);
            LoginVO loginVO1 = MApplication.loginInfo;
            if (loginVO1 != null) {
                loginVO1.getImToken();
            }
            LoginVO loginVO2 = MApplication.loginInfo;
            Preferences.saveUserToken(loginVO2.getImToken());
        }
    }

    @Override
    public void onFailed(int code) {
    }
    @Override
    public void onException(Throwable exception) {
    }
}
