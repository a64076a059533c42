/*
 * Wraps a TsdkLoginParam in a nested Param, next to a fixed command code and a name string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkLogin implements TsdkCmdBase {
    public int cmd = 0x103E9;

    public String description = "tsdk_login";

    public TsdkLogin.Param param = new TsdkLogin.Param();

    /**
     * Keeps the given reference as it is, including null.
     */
    public TsdkLogin(TsdkLoginParam param) {
        this.param.loginParam = param;
    }

    static class Param {
        public TsdkLoginParam loginParam;

        public Param() {
        }
    }
}
