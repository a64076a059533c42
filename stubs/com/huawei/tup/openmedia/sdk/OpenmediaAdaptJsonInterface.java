package com.huawei.tup.openmedia.sdk;

import com.google.gson.Gson;
import com.huawei.tup.TUPInterfaceService;

/*
 * Stand-in for the Huawei TUP SDK's media JSON bridge (the SDK's jars and native libraries are
 * not available): pairs a Gson with the service it is given.
 */
public class OpenmediaAdaptJsonInterface {
    public static OpenmediaAdaptJsonInterface ins;

    public Gson gson = new Gson();
    public TUPInterfaceService service;

    public static synchronized OpenmediaAdaptJsonInterface getIns(TUPInterfaceService service) {
        if (ins == null) {
            ins = new OpenmediaAdaptJsonInterface();
        }
        ins.service = service;
        return ins;
    }

    public Gson getIfGson() {
        return gson;
    }

    public TUPInterfaceService getIfService() {
        return service;
    }
}
