package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's ping listener (the SDK's jars and native
 * libraries are not available).
 */
public interface PingCallback {
    void pingMsgNotify(int nReqID, String dstAddr, int pingResult, int nSendCount, int nRecvCount, int nMinRTT);
}
