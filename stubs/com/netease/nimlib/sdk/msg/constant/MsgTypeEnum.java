// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.constant): the kind of a message.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    image,
    file,
    tip,
    robot,
    custom
}
