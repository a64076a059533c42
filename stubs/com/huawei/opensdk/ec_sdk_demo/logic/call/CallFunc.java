/*
 * Every event is broadcast after its own handling. The saved incoming call is cleared only when
 * the ended call is that same object, but any end resets the saved call ID to -1.
 */
package com.huawei.opensdk.ec_sdk_demo.logic.call;

import android.content.Context;

import com.huawei.opensdk.callmgr.CallInfo;
import com.huawei.opensdk.callmgr.ICallNotification;
import com.huawei.opensdk.commonservice.common.LocContext;
import com.huawei.opensdk.commonservice.localbroadcast.LocBroadcast;
import com.torvatix.m.RxBluetoothHeadset;
import com.torvatix.sjoem.RxBus;
import com.torvatix.v.activity.VideoHintActivity;

/*
 * Stand-in for the Huawei SDK demo's call logic (as the app customised it): keeps the ID of the
 * connected call where the meeting screens read it to hang up (preference "callID" of the app's
 * "torvatix" preferences, -1 when none), posts Bluetooth headset changes on the app's RxBus
 * (RxBluetoothHeadset, state 0 connected, 1 disconnected), keeps the incoming call the invitation
 * screen answers and opens that screen (VideoHintActivity) for it, and broadcasts the call events
 * to the app's receivers.
 */
public class CallFunc implements ICallNotification {
    private static final CallFunc INSTANCE = new CallFunc();

    private CallInfo incomingCall;

    public static CallFunc getInstance() {
        return INSTANCE;
    }

    public CallInfo getIncomingCall() {
        return incomingCall;
    }

    private void saveCallId(int callId) {
        Context context = LocContext.getContext();
        if (context != null) {
            context.getSharedPreferences("torvatix", Context.MODE_PRIVATE).edit().putInt("callID", callId).apply();
        }
    }

    @Override
    public void onCallEventNotify(String event, Object data) {
        if (CALL_CONNECTED.equals(event)) {
            saveCallId(((CallInfo) data).getCallID());
        } else if (CALL_ENDED.equals(event)) {
            if (data == incomingCall) {
                incomingCall = null;
            }
            saveCallId(-1);
        } else if (CALL_INCOMING.equals(event)) {
            incomingCall = (CallInfo) data;
            if (LocContext.getContext() != null) {
                VideoHintActivity.launch(LocContext.getContext(), incomingCall);
            }
        } else if (BLUETOOTH_HEADSET.equals(event)) {
            RxBus.instance.send(new RxBluetoothHeadset((Integer) data));
        }
        LocBroadcast.getInstance().sendBroadcast(event, data);
    }
}
