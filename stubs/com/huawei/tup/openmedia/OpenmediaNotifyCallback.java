package com.huawei.tup.openmedia;

/*
 * Stand-in for the Huawei TUP SDK media listener type (the SDK's jars and native libraries
 * are not available).
 */
public interface OpenmediaNotifyCallback {
}
