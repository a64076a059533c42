/*
 * Builds a request that writes sharing parameters. It puts the conference handle and a TsdkAsParam
 * object into Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAppShareSetParam implements TsdkCmdBase {

    public int cmd = 68574;

    public String description = "tsdk_app_share_set_param";

    public Param param = new Param();

    static class Param {
        public TsdkAsParam asParam;
        public int confHandle;

        public Param() {
        }
    }

    public TsdkAppShareSetParam(int confHandle, TsdkAsParam asParam) {
        this.param.confHandle = confHandle;
        // The reference is stored, not copied, so later changes the caller makes to asParam show
        // up in this request.
        this.param.asParam = asParam;
    }
}
