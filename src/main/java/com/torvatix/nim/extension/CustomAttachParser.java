/*
 * Uses Gson to wrap an attachment object under a kind tag. parse reads such JSON back by
 * dispatching on that tag to OrderAttachment or ShareCardAttachment.
 */
package com.torvatix.nim.extension;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * 自定义消息附件解析器：附件以 {"kind": 类型, "data": 内容} 的 JSON 收发
 */
public class CustomAttachParser implements MsgAttachmentParser {

    public static final String KIND_ORDER = "order";
    public static final String KIND_SHARE_CARD = "shareCard";

    public static String packData(String kind, Object data) {
        JsonObject object = new JsonObject();
        object.addProperty("kind", kind);
        // Serialises every field of data, so its field names become the JSON keys that parse later
        // expects.
        object.add("data", new Gson().toJsonTree(data));
        return object.toString();
    }

    @Override
    public MsgAttachment parse(String json) {
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        // If kind is missing, get returns null and getAsString throws; JSON that is not an object
        // fails earlier, at getAsJsonObject.
        String kind = object.get("kind").getAsString();
        if (KIND_ORDER.equals(kind)) {
            return new Gson().fromJson(object.get("data"), OrderAttachment.class);
        } else if (KIND_SHARE_CARD.equals(kind)) {
            return new Gson().fromJson(object.get("data"), ShareCardAttachment.class);
        }
        // 未知类型不解析
        return null;
    }
}
