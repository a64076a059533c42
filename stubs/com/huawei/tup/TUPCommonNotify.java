package com.huawei.tup;

/*
 * Stand-in for the Huawei TUP SDK type TUPCommonNotify (the SDK's jars and native libraries are
 * not available): a notification's header.
 */
public class TUPCommonNotify {
    public int notify;

    public int getNotify() {
        return notify;
    }
}
