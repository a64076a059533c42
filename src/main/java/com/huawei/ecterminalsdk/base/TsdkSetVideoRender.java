/*
 * Builds a video-render command for one call. Param holds the call id and a TsdkVideoRenderInfo
 * object, which is stored by reference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoRender implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetVideoRender(int callId, TsdkVideoRenderInfo videoRender) {
        this.cmd = 67568;
        this.description = "tsdk_set_video_render";
        this.param = new Param();
        this.param.callId = callId;
        this.param.videoRender = videoRender;
    }

    static class Param {
        public int callId;
        public TsdkVideoRenderInfo videoRender;

        public Param() {
        }
    }

}
