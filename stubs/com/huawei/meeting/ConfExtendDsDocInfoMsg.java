package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component's ConfExtendDsDocInfoMsg (the SDK's jars and native libraries
 * are not available): a shared document message.
 */
public class ConfExtendDsDocInfoMsg extends ConfExtendMsg {
    public long userId;
    public String docName;

    public long getUserId() {
        return userId;
    }

    public String getDocName() {
        return docName;
    }
}
