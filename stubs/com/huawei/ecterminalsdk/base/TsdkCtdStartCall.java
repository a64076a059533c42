/*
 * The request carries the call parameter; the nested Response holds a result and the new callId.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkCtdStartCall (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_ctd_start_call" with the parameters the SDK copies in the tree give it.
 */
public class TsdkCtdStartCall implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkCtdStartCall(TsdkCtdCallParam callParam) {
        this.description = "tsdk_ctd_start_call";
        this.param = new Param();
        this.param.callParam = callParam;
    }

    public static class Param {
        public TsdkCtdCallParam callParam;
    }

    public static class Response {
        public int result;
        public RspParam param;

        public static class RspParam {
            public int callId;
        }
    }
}
