/*
 * Packs a TsdkImUserStatusDetectParam into the tsdk_detect_user_status command under a fixed
 * command code, storing the given object itself inside Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDetectUserStatus implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkDetectUserStatus(TsdkImUserStatusDetectParam detectParam) {
        cmd = 0x11774;
        description = "tsdk_detect_user_status";
        param = new Param();
        param.detectParam = detectParam;
    }

    static class Param {
        public TsdkImUserStatusDetectParam detectParam;
    }
}
