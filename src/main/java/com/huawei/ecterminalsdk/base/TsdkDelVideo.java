/*
 * Builds the tsdk_del_video command for one call: a fixed command code, its name, and a Param that
 * carries only the callId.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDelVideo implements TsdkCmdBase {

    public int cmd;
    public String description;
    public Param param;

    public TsdkDelVideo(int callId) {
        cmd = 0x107D7;
        description = "tsdk_del_video";
        param = new Param();
        param.callId = callId;
    }

    static class Param {
        public int callId;
    }
}
