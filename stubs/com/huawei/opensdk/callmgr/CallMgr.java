package com.huawei.opensdk.callmgr;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.models.TsdkManager;
import com.huawei.opensdk.demoservice.MeetingMgr;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) call manager: this client's calls
 * (the call of the conference it is in, the server dialling it into one) and their camera state,
 * kept in memory; there is no media engine. Events go later on the main thread to the registered
 * ICallNotification (CallFunc). It also watches Bluetooth headsets connecting and disconnecting,
 * as the SDK's audio device does.
 */
public class CallMgr {
    public static final String ADD_LOCAL_VIEW = "com.huawei.opensdk.call.addlocalview";
    public static final String DEL_LOCAL_VIEW = "com.huawei.opensdk.call.dellocalview";

    private static final CallMgr INSTANCE = new CallMgr();

    private ICallNotification notification;
    private final Map<Integer, CallInfo> calls = new HashMap<>();
    private int nextCallId = 1;
    private CallInfo incoming;
    private BroadcastReceiver headsetReceiver;

    public static CallMgr getInstance() {
        return INSTANCE;
    }

    public void regCallServiceNotification(ICallNotification notification) {
        this.notification = notification;
    }

    private void report(final String event, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (notification != null) {
                    notification.onCallEventNotify(event, data);
                }
            }
        });
    }

    /** The call of a conference this client enters. */
    public synchronized CallInfo startConfCall(String confId, String peerName, boolean video) {
        CallInfo call = new CallInfo();
        call.setCallID(nextCallId++);
        call.setConfID(confId);
        call.setPeerNumber(confId);
        call.setPeerDisplayName(peerName);
        call.setVideoCall(video);
        call.setFocus(true);
        call.setCameraOpen(video);
        calls.put(call.getCallID(), call);
        report(ICallNotification.CALL_CONNECTED, call);
        if (video) {
            report(ADD_LOCAL_VIEW, call.getCallID());
        }
        return call;
    }

    /** The server dials this client into a conference; it rings until accepted or rejected. */
    public synchronized void incomingConfCall(String confId, String peerNumber, boolean video) {
        CallInfo call = new CallInfo();
        call.setCallID(nextCallId++);
        call.setConfID(confId);
        call.setPeerNumber(peerNumber);
        call.setVideoCall(video);
        call.setFocus(true);
        incoming = call;
        report(ICallNotification.CALL_INCOMING, call);
    }

    public synchronized void endIncomingCall() {
        if (incoming != null) {
            report(ICallNotification.CALL_ENDED, incoming);
            incoming = null;
        }
    }

    /** Hangs up the call; a conference's call leaves that conference's media. */
    public int endCall(int callId) {
        CallInfo call;
        synchronized (this) {
            call = calls.remove(callId);
        }
        if (call == null) {
            return 1;
        }
        if (call.isCameraOpen()) {
            report(DEL_LOCAL_VIEW, callId);
        }
        report(ICallNotification.CALL_ENDED, call);
        MeetingMgr.getInstance().onCallEnded(callId);
        return 0;
    }

    public synchronized CallInfo getCallInfo(int callId) {
        return calls.get(callId);
    }

    public int openCamera(int callId) {
        CallInfo call = getCallInfo(callId);
        if (call == null || !call.isVideoCall()) {
            return 1;
        }
        call.setCameraOpen(true);
        report(ADD_LOCAL_VIEW, callId);
        return 0;
    }

    public int closeCamera(int callId) {
        CallInfo call = getCallInfo(callId);
        if (call == null) {
            return 1;
        }
        call.setCameraOpen(false);
        report(DEL_LOCAL_VIEW, callId);
        return 0;
    }

    public int switchCamera(int callId, int cameraIndex) {
        CallInfo call = getCallInfo(callId);
        if (call == null) {
            return 1;
        }
        call.setCameraIndex(cameraIndex);
        return 0;
    }

    /** The audio route index (0 default, 1 loudspeaker) the SDK's call manager holds. */
    public int getCurrentAudioRoute() {
        TsdkManager sdk = TsdkManager.getInstance();
        if (sdk == null || sdk.getCallManager() == null) {
            return TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT.getIndex();
        }
        TsdkMobileAuidoRoute route = sdk.getCallManager().getMobileAudioRoute();
        return route == null ? TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT.getIndex() : route.getIndex();
    }

    /** Switches between the loudspeaker and the default route; answers the new route's index. */
    public int switchAudioRoute() {
        TsdkManager sdk = TsdkManager.getInstance();
        if (sdk == null || sdk.getCallManager() == null) {
            return getCurrentAudioRoute();
        }
        sdk.getCallManager().setMobileAudioRoute(
                getCurrentAudioRoute() == TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER.getIndex()
                        ? TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT
                        : TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER);
        return getCurrentAudioRoute();
    }

    /** Reports Bluetooth headsets connecting (0) and disconnecting (1). */
    public synchronized void startHeadsetWatch(Context context) {
        if (headsetReceiver != null) {
            return;
        }
        headsetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    report(ICallNotification.BLUETOOTH_HEADSET, 0);
                } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    report(ICallNotification.BLUETOOTH_HEADSET, 1);
                }
            }
        };
        context.registerReceiver(headsetReceiver, new IntentFilter(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED));
    }

    public synchronized void stopHeadsetWatch(Context context) {
        if (headsetReceiver != null) {
            context.unregisterReceiver(headsetReceiver);
            headsetReceiver = null;
        }
    }
}
