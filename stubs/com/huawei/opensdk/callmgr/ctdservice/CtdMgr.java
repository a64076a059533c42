package com.huawei.opensdk.callmgr.ctdservice;

import com.huawei.opensdk.callmgr.ICallNotification;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) click-to-dial manager: the app only
 * registers its call listener with it; no click-to-dial call is made here.
 */
public class CtdMgr {
    private static final CtdMgr INSTANCE = new CtdMgr();

    private ICallNotification notification;

    public static CtdMgr getInstance() {
        return INSTANCE;
    }

    public void regCtdNotification(ICallNotification notification) {
        this.notification = notification;
    }
}
