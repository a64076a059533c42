package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkWbDelDocInfo (the SDK's jars and native libraries are
 * not available): a deleted whiteboard and who deleted it.
 */
public class TsdkWbDelDocInfo {
    public TsdkDocBaseInfo wbBaseInfo;
    public TsdkAttendee wbDelAttendee;
    public String wbDelNumber;
    public String wbDelDisplayName;

    public void setWbBaseInfo(TsdkDocBaseInfo wbBaseInfo) {
        this.wbBaseInfo = wbBaseInfo;
    }

    public void setWbDelAttendee(TsdkAttendee wbDelAttendee) {
        this.wbDelAttendee = wbDelAttendee;
    }

    public void setWbDelNumber(String wbDelNumber) {
        this.wbDelNumber = wbDelNumber;
    }

    public void setWbDelDisplayName(String wbDelDisplayName) {
        this.wbDelDisplayName = wbDelDisplayName;
    }
}
