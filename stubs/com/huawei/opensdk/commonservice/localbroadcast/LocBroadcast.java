package com.huawei.opensdk.commonservice.localbroadcast;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) in-process broadcast: receivers
 * register for action names; sendBroadcast hands the action and its payload to each receiver
 * registered for it, on the main thread (the receivers in the app touch their views).
 */
public class LocBroadcast {
    private static final LocBroadcast INSTANCE = new LocBroadcast();

    private final Map<String, List<LocBroadcastReceiver>> receivers = new HashMap<>();

    public static LocBroadcast getInstance() {
        return INSTANCE;
    }

    public synchronized void registerBroadcast(LocBroadcastReceiver receiver, String[] actions) {
        for (String action : actions) {
            List<LocBroadcastReceiver> list = receivers.get(action);
            if (list == null) {
                list = new ArrayList<>();
                receivers.put(action, list);
            }
            if (!list.contains(receiver)) {
                list.add(receiver);
            }
        }
    }

    public synchronized void unRegisterBroadcast(LocBroadcastReceiver receiver, String[] actions) {
        for (String action : actions) {
            List<LocBroadcastReceiver> list = receivers.get(action);
            if (list != null) {
                list.remove(receiver);
            }
        }
    }

    /**
     * Delivers later on the main thread, to the receivers still registered for the action then.
     */
    public void sendBroadcast(final String action, final Object data) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                List<LocBroadcastReceiver> targets;
                synchronized (LocBroadcast.this) {
                    List<LocBroadcastReceiver> list = receivers.get(action);
                    targets = list == null ? new ArrayList<LocBroadcastReceiver>() : new ArrayList<>(list);
                }
                for (LocBroadcastReceiver receiver : targets) {
                    receiver.onReceive(action, data);
                }
            }
        });
    }
}
