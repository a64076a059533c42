package com.huawei.ecterminalsdk.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.ecterminalsdk.base.TsdkNotifyCallback;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for the Huawei conference SDK's native command service (the SDK's jars and native
 * libraries are not available). Plain Java, no native code: a "tsdk_set_<x>" command keeps its
 * param in memory and "tsdk_get_<x>" answers it back (all zero while never set); any other
 * command needs the SDK's media
 * engine or a conference server, neither of which exists here, and is answered with
 * RESULT_NOT_SUPPORTED.
 */
public class TsdkCmdService {
    public static final int RESULT_NOT_SUPPORTED = 0x1000001;

    public final Map<String, JsonElement> settings = new HashMap<>();
    public String appPath;
    public TsdkNotifyCallback callback;

    public void setJniAppPath(String path) {
        appPath = path;
    }

    public void setTsdkCallback(TsdkNotifyCallback callback) {
        this.callback = callback;
    }

    public synchronized String callJniCMD(String request) {
        JsonObject req = JsonParser.parseString(request).getAsJsonObject();
        JsonObject rsp = new JsonObject();
        if (req.has("cmd")) {
            rsp.add("cmd", req.get("cmd"));
        }
        String description = req.has("description") ? req.get("description").getAsString() : "";
        rsp.addProperty("description", description);
        if (description.startsWith("tsdk_set_")) {
            settings.put(description.substring("tsdk_set_".length()),
                    req.has("param") ? req.get("param") : new JsonObject());
            rsp.addProperty("result", 0);
        } else if (description.startsWith("tsdk_get_")) {
            JsonElement value = settings.get(description.substring("tsdk_get_".length()));
            rsp.addProperty("result", 0);
            rsp.add("param", value != null ? value : new JsonObject());
        } else {
            rsp.addProperty("result", RESULT_NOT_SUPPORTED);
        }
        return rsp.toString();
    }
}
