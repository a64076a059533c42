package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's ConfExtendChatMsg (the SDK's jars and native libraries
 * are not available): a chat message in a data conference.
 */
public class ConfExtendChatMsg extends ConfExtendMsg {
    public long msgType;
    public long userId;
    public String userName;
    public long serverTime;
    public byte[] msgInfo;

    public long getMsgType() {
        return msgType;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public long getServerTime() {
        return serverTime;
    }

    public byte[] getMsgInfo() {
        return msgInfo;
    }
}
