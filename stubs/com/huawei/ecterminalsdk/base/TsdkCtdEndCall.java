/*
 * Puts the callId in a Param under a fixed description.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkCtdEndCall (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_ctd_end_call" with the parameters the SDK copies in the tree give it.
 */
public class TsdkCtdEndCall implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkCtdEndCall(int callId) {
        this.description = "tsdk_ctd_end_call";
        this.param = new Param();
        this.param.callId = callId;
    }

    public static class Param {
        public int callId;
    }
}
