package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfIncomingInfo (the SDK's jars and native libraries are
 * not available): an incoming conference invitation.
 */
public class TsdkConfIncomingInfo {
    public String confId;
    public int confMediaType;
    public int isHdConf;
    public String subject;
    public String groupUri;
    public String number;

    public String getConfId() {
        return confId;
    }

    public int getConfMediaType() {
        return confMediaType;
    }

    public int getIsHdConf() {
        return isHdConf;
    }

    public String getSubject() {
        return subject;
    }

    public String getGroupUri() {
        return groupUri;
    }

    public String getNumber() {
        return number;
    }
}
