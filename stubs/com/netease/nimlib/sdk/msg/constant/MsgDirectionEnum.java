// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.constant): sent (Out) or received (In).
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out,
    In
}
