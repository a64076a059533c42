/*
 * Builds the request-chairman command, carrying a fixed code and name and a Param with the
 * conference handle and a password string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkRequestChairman implements TsdkCmdBase {
    public int cmd = 68557;

    public String description = "tsdk_request_chairman";

    public Param param = new Param();

    static class Param {
        public int confHandle;

        public String password;

        public Param() {
        }
    }

    public TsdkRequestChairman(int confHandle, String password) {
        this.param.confHandle = confHandle;
        this.param.password = password;
    }
}
