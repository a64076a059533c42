package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK's join parameters (the SDK's jars and native libraries
 * are not available): which conference to join and with what password and access number.
 */
public class TsdkConfJoinParam {
    public String confId;
    public String confPassword;
    public String accessNumber;

    public String getConfId() {
        return confId;
    }

    public void setConfId(String confId) {
        this.confId = confId;
    }

    public String getConfPassword() {
        return confPassword;
    }

    public void setConfPassword(String confPassword) {
        this.confPassword = confPassword;
    }

    public String getAccessNumber() {
        return accessNumber;
    }

    public void setAccessNumber(String accessNumber) {
        this.accessNumber = accessNumber;
    }
}
