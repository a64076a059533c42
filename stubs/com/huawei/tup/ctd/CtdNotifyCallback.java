package com.huawei.tup.ctd;

/*
 * Stand-in for the Huawei TUP SDK click-to-dial listener type (the SDK's jars and native libraries
 * are not available).
 */
public interface CtdNotifyCallback {
}
