package com.huawei.tup.confctrl;

/*
 * Stand-in for the Huawei TUP SDK conference-control listener type (the SDK's jars and native libraries
 * are not available).
 */
public interface ConfctrlNotifyCallback {
}
