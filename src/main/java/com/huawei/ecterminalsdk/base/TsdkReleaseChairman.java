/*
 * Builds the release-chairman command: a fixed code and name plus a Param holding only the
 * conference handle to act on.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkReleaseChairman implements TsdkCmdBase {
    public int cmd = 68558;

    public String description = "tsdk_release_chairman";

    public Param param = new Param();

    static class Param {
        public int confHandle;

        public Param() {
        }
    }

    public TsdkReleaseChairman(int confHandle) {
        this.param.confHandle = confHandle;
    }
}
