package com.huawei.opensdk.demoservice;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) conference event listener: MeetingMgr
 * reports each conference event (named by the app's broadcast action for it) with its data.
 */
public interface IConfNotification {
    void onConfEventNotify(String event, Object data);
}
