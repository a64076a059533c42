/*
 * Builds a request for a conference's sharing screen data. It sends only the handle, and its
 * Response wraps a result code and a TsdkConfAsScreenData.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 方法说明：获取应用共享的原始数据
 */
public class TsdkAppShareGetScreenData implements TsdkCmdBase {

    public int cmd = 68566;

    public String description = "tsdk_app_share_get_screen_data";

    public Param param = new Param();

    @SuppressWarnings("unused")
    static class Param {

        public int confHandle;

        public Param() {
        }
    }

    public TsdkAppShareGetScreenData(int confHandle) {
        this.param.confHandle = confHandle;
    }

    /**
     * Response is a non-static inner class, so building one directly needs an enclosing request
     * instance.
     */
    public class Response {

        public int result;

        public RspParam param;

        public class RspParam {

            public TsdkConfAsScreenData screenData;
        }
    }
}
