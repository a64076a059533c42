/*
 * Builds a start-sharing request. It holds the share type enum's integer index and the conference
 * handle.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 方法说明：开始应用共享
 */
public class TsdkAppShareStart implements TsdkCmdBase {

    public int cmd = 68564;

    public String description = "tsdk_app_share_start";

    public Param param = new Param();

    static class Param {
        public int shareType;

        public int confHandle;

        public Param() {
        }
    }

    public TsdkAppShareStart(TsdkConfAppShareType shareType, int confHandle) {
        // A null shareType throws NullPointerException here, before confHandle is assigned.
        this.param.shareType = shareType.getIndex();
        this.param.confHandle = confHandle;
    }
}
