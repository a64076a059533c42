/*
 * Builds a request that forwards an input window message into application sharing. It packs the
 * two message parameters, a data string with its length, a message type and the conference handle
 * into Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkAppShareInputWindowMsg implements TsdkCmdBase {

    public int cmd = 68569;

    public String description = "tsdk_app_share_input_window_msg";

    public Param param = new Param();

    static class Param {
        public int wparam;
        public int lparam;
        public String dataContent;
        public int dataLen;
        public int msgType;
        public int confHandle;

        public Param() {
        }
    }

    /**
     * Each argument is stored unchanged. dataLen is not computed from dataContent, and a null
     * dataContent is kept as null.
     */
    public TsdkAppShareInputWindowMsg(int wparam, int lparam, String dataContent, int dataLen, int msgType, int confHandle) {
        this.param.wparam = wparam;
        this.param.lparam = lparam;
        this.param.dataContent = dataContent;
        this.param.dataLen = dataLen;
        this.param.msgType = msgType;
        this.param.confHandle = confHandle;
    }
}
