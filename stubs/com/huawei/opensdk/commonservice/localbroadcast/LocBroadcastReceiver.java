package com.huawei.opensdk.commonservice.localbroadcast;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) in-process broadcast receiver: gets
 * each action it registered for, with the action's payload.
 */
public interface LocBroadcastReceiver {
    void onReceive(String broadcastName, Object obj);
}
