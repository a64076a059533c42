package com.huawei.meeting;

/*
 * Stand-in for the Huawei data-conference component type PhoneConfigInfo (the SDK's jars and native libraries are
 * not available): the phone settings a data conference joins with.
 */
public class PhoneConfigInfo {
    public String confNum;
    public String confId;
    public String sessFlag;
    public String serverUrl;
    public String attendeeNum;
    public String hostPwd;

    public void setConfNum(String confNum) {
        this.confNum = confNum;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public void setSessFlag(String sessFlag) {
        this.sessFlag = sessFlag;
    }

    public void setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public void setAttendeeNum(String attendeeNum) {
        this.attendeeNum = attendeeNum;
    }

    public void setHostPwd(String hostPwd) {
        this.hostPwd = hostPwd;
    }
}
