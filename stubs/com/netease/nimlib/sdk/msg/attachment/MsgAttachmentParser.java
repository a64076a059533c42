// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment): turns the JSON of a custom
// attachment back into the app's attachment object (registered with MsgService).
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {
    MsgAttachment parse(String attach);
}
