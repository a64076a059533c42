package com.huawei.opensdk.ec_sdk_demo.logic.login;

import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.loginmgr.ILoginEventNotifyUI;

/*
 * Stand-in for the Huawei SDK demo's login logic (as the app customised it): broadcasts each login
 * event LoginMgr reports (login success / failed / logout) to the app's receivers.
 */
public class LoginFunc implements ILoginEventNotifyUI {
    private static final LoginFunc INSTANCE = new LoginFunc();

    public static LoginFunc getInstance() {
        return INSTANCE;
    }

    @Override
    public void onLoginEventNotify(String event, Object data) {
        LocBroadcast.getInstance().sendBroadcast(event, data);
    }
}
