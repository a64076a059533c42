/*
 * Builds a request for the list of shareable applications. It sends only a conference handle, and
 * the nested Response class gives the shape of the reply: a result code plus a count and the app
 * data.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 方法说明：获取可以分享的Application列表request cmd
 */
public class TsdkAppShareGetAppList implements TsdkCmdBase {

    public int cmd = 68572;

    public String description = "tsdk_app_share_get_app_list";

    public Param param = new Param();

    @SuppressWarnings("unused")
    static class Param {

        public int confHandle;

        public Param() {
        }
    }

    public TsdkAppShareGetAppList(int confHandle) {
        this.param.confHandle = confHandle;
    }

    /**
     * Response is a non-static inner class, so building one directly needs an enclosing
     * TsdkAppShareGetAppList instance.
     */
    public class Response {

        public int result;

        public RspParam param;

        public class RspParam {

            public int appCount;

            public TsdkAsWindowInfo appList;
        }
    }
}
