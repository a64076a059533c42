/*
 * Turns wired-headset and Bluetooth-headset broadcasts into a plugged flag. It then applies the
 * matching audio route through TsdkManager's call manager.
 */
package com.torvatix.nim.receiver;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.huawei.ecterminalsdk.base.TsdkMobileAuidoRoute;
import com.huawei.ecterminalsdk.models.TsdkManager;

/**
 * 会议中耳机插拔：插入有线耳机或连上蓝牙耳机时声音走耳机（默认路由），拔出或断开时切回扬声器
 */
public class HeadsetPlugReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stays null for other actions and for intermediate Bluetooth states, in which case the
        // receiver does nothing.
        Boolean plugged = null;
        if (AudioManager.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
            // A wired state of 1 means plugged; 0 or a missing extra counts as unplugged.
            plugged = intent.getIntExtra("state", 0) == 1;
        } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
            int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
            // Connecting and disconnecting states leave plugged null, so only the final connected
            // or disconnected state changes the route.
            if (state == BluetoothProfile.STATE_CONNECTED) {
                plugged = true;
            } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                plugged = false;
            }
        }
        // Without an SDK instance or a call manager, the route is left unchanged.
        if (plugged == null || TsdkManager.getInstance() == null || TsdkManager.getInstance().getCallManager() == null) {
            return;
        }
        TsdkManager.getInstance().getCallManager().setMobileAudioRoute(plugged
                ? TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT
                : TsdkMobileAuidoRoute.TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER);
    }
}
