package com.huawei.opensdk.callmgr;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) call event listener: CallMgr reports
 * each call event (named by the app's broadcast action for it, or one of the events below) with
 * its data.
 */
public interface ICallNotification {
    /** A call was connected; data is its CallInfo. */
    String CALL_CONNECTED = "com.huawei.opensdk.call.callconnected";
    /** A call ended; data is its CallInfo. */
    String CALL_ENDED = "com.huawei.opensdk.call.callended";
    /** The server dials this client into a conference; data is the CallInfo. */
    String CALL_INCOMING = "com.huawei.opensdk.call.callincoming";
    /** A Bluetooth headset connected (data 0) or disconnected (data 1). */
    String BLUETOOTH_HEADSET = "com.huawei.opensdk.call.bluetoothheadset";

    void onCallEventNotify(String event, Object data);
}
