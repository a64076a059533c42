/*
 * SdkStatus is updated before the broadcast, so receivers already see the new state; login failed
 * leaves it unchanged.
 */
package com.huawei.opensdk.ec_sdk_demo.logic.login;

import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.loginmgr.ILoginEventNotifyUI;
import com.huawei.opensdk.loginmgr.LoginMgr;

import app.permission.SdkStatus;

/*
 * Stand-in for the Huawei SDK demo's login logic (as the app customised it): broadcasts each login
 * event LoginMgr reports (login success / failed / logout) to the app's receivers, and keeps the
 * app's SdkStatus.isConnected (true after login success, false after logout).
 */
public class LoginFunc implements ILoginEventNotifyUI {
    private static final LoginFunc INSTANCE = new LoginFunc();

    public static LoginFunc getInstance() {
        return INSTANCE;
    }

    @Override
    public void onLoginEventNotify(String event, Object data) {
        if (LoginMgr.LOGIN_SUCCESS.equals(event)) {
            SdkStatus.instance.setConnected(true);
        } else if (LoginMgr.LOGOUT.equals(event)) {
            SdkStatus.instance.setConnected(false);
        }
        LocBroadcast.getInstance().sendBroadcast(event, data);
    }
}
