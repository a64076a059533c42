/*
 * Builds the tsdk_end_call command, whose Param carries only the callId of the call to end.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkEndCall implements TsdkCmdBase {


    public int cmd;
    public String description;
    public Param param;

    public TsdkEndCall(int callId) {
        cmd = 0x107D3;
        description = "tsdk_end_call";
        param = new Param();
        param.callId = callId;
    }

    static class Param {
        public int callId;
    }
}
