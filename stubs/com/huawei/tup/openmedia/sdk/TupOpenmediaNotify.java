package com.huawei.tup.openmedia.sdk;

/*
 * Stand-in for the Huawei TUP SDK media notification listener type (the SDK's jars and native libraries
 * are not available).
 */
public interface TupOpenmediaNotify {
}
