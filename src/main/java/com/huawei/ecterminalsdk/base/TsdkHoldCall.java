/*
 * Builds the tsdk_hold_call command, whose Param carries only the callId of the call to hold.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkHoldCall implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkHoldCall(int callId) {
        cmd = 0x107EB;
        description = "tsdk_hold_call";
        param = new Param();
        param.callId = callId;
    }
    static class Param {
        public int callId;
    }

}
