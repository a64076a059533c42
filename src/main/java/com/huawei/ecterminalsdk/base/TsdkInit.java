/*
 * Wraps a TsdkAppInfoParam in a nested Param, next to a fixed command code and a name string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkInit implements TsdkCmdBase {
    public int cmd = 0x10002;

    public String description = "tsdk_init";

    public Param param = new Param();

    /**
     * Stores the argument by reference with no null check.
     */
    public TsdkInit(TsdkAppInfoParam param) {
        this.param.appInfo = param;
    }

    static class Param {
        public TsdkAppInfoParam appInfo;

        public Param() {
        }
    }
}
