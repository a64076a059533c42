/*
 * Builds the tsdk_divert_call command, placing the call's ID and the divert number in Param.
 * divertNumber is a String and is stored as passed, including null.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDivertCall implements TsdkCmdBase{

    public int cmd;
    public String description;
    public Param param;

    public TsdkDivertCall(int callId, String divertNumber) {
        cmd = 0x107ED;
        description = "tsdk_divert_call";
        param = new Param();
        param.callId = callId;
        param.divertNumber = divertNumber;
    }

    static class Param {
        public int callId;
        public String divertNumber;

    }
}
