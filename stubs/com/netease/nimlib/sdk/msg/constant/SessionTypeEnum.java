// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.constant): the kind of a session.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None,
    P2P,
    Team,
    ChatRoom
}
