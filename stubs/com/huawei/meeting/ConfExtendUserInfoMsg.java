package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's ConfExtendUserInfoMsg (the SDK's jars and native libraries
 * are not available): a user enter/leave message.
 */
public class ConfExtendUserInfoMsg extends ConfExtendMsg {
    public long userid;
    public int userRole;
    public String userUri;
    public byte[] userInfo;

    public long getUserid() {
        return userid;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getUserUri() {
        return userUri;
    }

    public byte[] getUserInfo() {
        return userInfo;
    }
}
