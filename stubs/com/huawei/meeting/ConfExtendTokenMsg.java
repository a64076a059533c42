package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's ConfExtendTokenMsg (the SDK's jars and native libraries
 * are not available): a token (presenter right) message.
 */
public class ConfExtendTokenMsg extends ConfExtendMsg {
    public int ucMsgType;
    public int ucTokenType;
    public long ulUserID;
    public int userType;

    public int getUcMsgType() {
        return ucMsgType;
    }

    public int getUcTokenType() {
        return ucTokenType;
    }

    public long getUlUserID() {
        return ulUserID;
    }

    public int getUserType() {
        return userType;
    }
}
