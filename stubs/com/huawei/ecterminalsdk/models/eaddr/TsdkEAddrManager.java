package com.huawei.ecterminalsdk.models.eaddr;

/*
 * Stand-in for the Huawei conference SDK's TsdkEAddrManager (the SDK's jars and native libraries are not
 * available): only the singleton that TsdkManager creates.
 */
public class TsdkEAddrManager {
    public static TsdkEAddrManager object;

    public static synchronized TsdkEAddrManager getObject() {
        if (object == null) {
            object = new TsdkEAddrManager();
        }
        return object;
    }
}
