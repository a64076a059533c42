package com.huawei.ecterminalsdk.models.common.util;

/*
 * Stand-in for the Huawei conference SDK's library loader (the SDK's jars and native libraries
 * are not available). The SDK's native libraries do not exist here, so nothing is loaded: the
 * request is logged.
 */
public class LocSystem {
    public static void loadLibrary(String name) {
        TsdkLogUtil.w("LocSystem", "native library not available: " + name);
    }
}
