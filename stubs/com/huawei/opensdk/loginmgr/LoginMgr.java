/*
 * login always returns 0 and keeps the params even when it fails, so getAccount then gives the
 * user name that was tried. Results are posted to the main looper, so they arrive after the call
 * returns and reach the listener registered at delivery. logout returns 1 when no one is signed
 * in.
 */
package com.huawei.opensdk.loginmgr;

import android.os.Handler;
import android.os.Looper;

import com.huawei.opensdk.demoservice.MeetingMgr;
import com.huawei.opensdk.standin.ConferenceServer;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) login manager. There is no meeting
 * server: login asks ConferenceServer whether it knows the account with that password. The
 * answer comes later on the main thread to the registered ILoginEventNotifyUI (LoginFunc), which
 * broadcasts it: login success with the account's SIP number as this client's terminal, or login
 * failed with the reason as text. logout reports logout when signed in.
 */
public class LoginMgr {
    public static final String LOGIN_SUCCESS = "com.huawei.opensdk.login.success";
    public static final String LOGIN_FAILED = "com.huawei.opensdk.login.failed";
    public static final String LOGOUT = "com.huawei.opensdk.login.logout";

    private static final LoginMgr INSTANCE = new LoginMgr();

    private ILoginEventNotifyUI notification;
    private ConferenceServer.Account signedIn;
    private LoginParam loginParam;

    public static LoginMgr getInstance() {
        return INSTANCE;
    }

    public void regLoginEventNotification(ILoginEventNotifyUI notification) {
        this.notification = notification;
    }

    private void report(final String event, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (notification != null) {
                    notification.onLoginEventNotify(event, data);
                }
            }
        });
    }

    /** Signs in; 0 means the request went out, the result is reported. */
    public int login(LoginParam param) {
        loginParam = param;
        String account = param.getUserName();
        ConferenceServer.Account a = null;
        String failure = null;
        if (account == null || account.isEmpty()) {
            failure = "登录失败：会议账号为空";
        } else if (param.getServerUrl() == null || param.getServerUrl().isEmpty()) {
            failure = "登录失败：会议服务器地址为空";
        } else {
            a = ConferenceServer.getInstance().authenticate(account, param.getPassword());
            if (a == null) {
                failure = "登录失败：会议账号或密码错误";
            }
        }
        signedIn = a;
        ConferenceServer.getInstance().setListener(a == null ? null : a.sip, a == null ? null : MeetingMgr.getInstance());
        report(a == null ? LOGIN_FAILED : LOGIN_SUCCESS, a == null ? failure : a.account);
        return 0;
    }

    public int logout() {
        if (signedIn == null) {
            return 1;
        }
        MeetingMgr.getInstance().leaveConf();
        ConferenceServer.getInstance().setListener(null, null);
        String account = signedIn.account;
        signedIn = null;
        report(LOGOUT, account);
        return 0;
    }

    public boolean isLogin() {
        return signedIn != null;
    }

    /** The signed-in meeting account. */
    public String getAccount() {
        return signedIn == null ? (loginParam == null ? null : loginParam.getUserName()) : signedIn.account;
    }

    /** This client's number (the account's SIP number) while signed in. */
    public String getTerminal() {
        return signedIn == null ? null : signedIn.sip;
    }

    public String getSipNumber() {
        return getTerminal();
    }

    public String getDisplayName() {
        return signedIn == null ? null : signedIn.name;
    }
}
