package com.huawei.ecterminalsdk.models.login;

/*
 * Stand-in for the Huawei conference SDK's TsdkLoginManager (the SDK's jars and native libraries are not
 * available): only the singleton that TsdkManager creates.
 */
public class TsdkLoginManager {
    public static TsdkLoginManager object;

    public static synchronized TsdkLoginManager getObject() {
        if (object == null) {
            object = new TsdkLoginManager();
        }
        return object;
    }
}
