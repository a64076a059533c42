package com.huawei.opensdk.loginmgr;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) login event listener: LoginMgr
 * reports each login event (named by the app's broadcast action for it) with its data.
 */
public interface ILoginEventNotifyUI {
    void onLoginEventNotify(String event, Object data);
}
