/*
 * The setters store each reference as given, with no checks.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkDocShareDelDocInfo (the SDK's jars and native libraries are
 * not available): a deleted shared document and who deleted it.
 */
public class TsdkDocShareDelDocInfo {
    public TsdkDocBaseInfo docBaseInfo;
    public TsdkAttendee docDelAttendee;
    public String docDelNumber;
    public String docDelDisplayName;

    public void setDocBaseInfo(TsdkDocBaseInfo docBaseInfo) {
        this.docBaseInfo = docBaseInfo;
    }

    public void setDocDelAttendee(TsdkAttendee docDelAttendee) {
        this.docDelAttendee = docDelAttendee;
    }

    public void setDocDelNumber(String docDelNumber) {
        this.docDelNumber = docDelNumber;
    }

    public void setDocDelDisplayName(String docDelDisplayName) {
        this.docDelDisplayName = docDelDisplayName;
    }
}
