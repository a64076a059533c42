// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.attachment): what a non-text message
// carries; toJson(true) is the form that goes over the wire.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
