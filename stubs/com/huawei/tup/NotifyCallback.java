package com.huawei.tup;

/*
 * Stand-in for the Huawei TUP SDK notification listener (the SDK's jars and native libraries
 * are not available).
 */
public interface NotifyCallback {
    void onRecvMsg(int id, String msg);
}
