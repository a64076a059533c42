/*
 * Builds a stop-sharing request whose Param carries only the conference handle.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 方法说明：停止应用共享
 */
public class TsdkAppShareStop implements TsdkCmdBase {

    public int cmd = 68565;

    public String description = "tsdk_app_share_stop";

    public Param param = new Param();

    static class Param {
        public int confHandle;

        public Param() {
        }
    }

    public TsdkAppShareStop(int confHandle) {
        this.param.confHandle = confHandle;
    }
}
