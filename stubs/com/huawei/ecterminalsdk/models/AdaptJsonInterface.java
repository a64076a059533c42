package com.huawei.ecterminalsdk.models;

import com.google.gson.Gson;

/*
 * Stand-in for the Huawei conference SDK's JSON bridge to its native layer (the SDK's jars and
 * native libraries are not available). The SDK classes in the tree send every command as JSON
 * through getIfService(); here that service is TsdkCmdService, plain Java, with no native code.
 */
public class AdaptJsonInterface {
    public static AdaptJsonInterface ins;

    public Gson gson = new Gson();
    public TsdkCmdService service = new TsdkCmdService();

    public static synchronized AdaptJsonInterface getIns() {
        if (ins == null) {
            ins = new AdaptJsonInterface();
        }
        return ins;
    }

    public Gson getIfGson() {
        return gson;
    }

    public TsdkCmdService getIfService() {
        return service;
    }
}
