/*
 * Builds an unhold command for one call: a fixed command code and description, with the int callId
 * copied into Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkUnholdCall implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkUnholdCall(int callId) {
        this.cmd = 67564;
        this.description = "tsdk_unhold_call";
        this.param = new Param();
        this.param.callId = callId;
    }

    static class Param{
        public int callId;

        public Param() {
        }
    }
}
