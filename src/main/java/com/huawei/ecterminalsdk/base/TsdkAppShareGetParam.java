/*
 * Builds a request that reads the sharing parameters of a conference. It sends the handle, and its
 * Response carries a result code and a TsdkAsParam.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAppShareGetParam implements TsdkCmdBase {

    public int cmd = 68575;

    public String description = "tsdk_app_share_get_param";

    public Param param = new Param();

    @SuppressWarnings("unused")
    static class Param {
        public int confHandle;

        public Param() {
        }
    }

    public TsdkAppShareGetParam(int confHandle) {
        this.param.confHandle = confHandle;
    }

    /**
     * Response and RspParam are non-static inner classes, so each needs an instance of its
     * enclosing class to be built directly.
     */
    public class Response {
        public int result;
        public RspParam param;

        public class RspParam {
            public TsdkAsParam asParam;
        }
    }
}
