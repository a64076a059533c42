package com.huawei.meeting;

import java.util.TimerTask;

/*
 * Stand-in for the Huawei data-conference component's heartbeat task (the SDK's jars and native
 * libraries are not available): each run asks Conference's heartbeat handler for one beat.
 */
public class MyTask extends TimerTask {
    @Override
    public void run() {
        if (Conference.mConferenceheartBeatHandler != null) {
            Conference.mConferenceheartBeatHandler.sendEmptyMessage(0);
        }
    }
}
