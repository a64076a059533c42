package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's raw message listener (the SDK's jars and
 * native libraries are not available).
 */
public interface IConfCallback {
    void confMsgNotify(int msgType, int confId, long lParam, String json, byte[] extData);
}
