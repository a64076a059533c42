/*
 * Each event is broadcast before the RxBus post. Join-success data must be a CallInfo and
 * booking-result data a Boolean, or the cast throws.
 */
package com.huawei.opensdk.ec_sdk_demo.logic.conference;

import com.huawei.opensdk.callmgr.CallInfo;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.huawei.opensdk.demoservice.IConfNotification;
import com.huawei.opensdk.demoservice.MeetingMgr;
import com.torvatix.m.RxCreateVideoConfSuccessItem;
import com.torvatix.m.RxJoinVideoConfSuccessItem;
import com.torvatix.sjoem.RxBus;

/*
 * Stand-in for the Huawei SDK demo's conference logic (as the app customised it): broadcasts each
 * conference event MeetingMgr reports to the app's receivers, and posts on the app's RxBus the
 * join success (RxJoinVideoConfSuccessItem with the conference ID and whether it is a video
 * conference) and the booking result (RxCreateVideoConfSuccessItem).
 */
public class ConfFunc implements IConfNotification {
    private static final ConfFunc INSTANCE = new ConfFunc();

    public static ConfFunc getInstance() {
        return INSTANCE;
    }

    @Override
    public void onConfEventNotify(String event, Object data) {
        LocBroadcast.getInstance().sendBroadcast(event, data);
        if (MeetingMgr.JOIN_CONF_SUCCESS.equals(event)) {
            CallInfo call = (CallInfo) data;
            RxBus.instance.send(new RxJoinVideoConfSuccessItem(call.getConfID(), call.isVideoCall()));
        } else if (MeetingMgr.BOOK_CONF_RESULT.equals(event)) {
            RxBus.instance.send(new RxCreateVideoConfSuccessItem((Boolean) data));
        }
    }
}
