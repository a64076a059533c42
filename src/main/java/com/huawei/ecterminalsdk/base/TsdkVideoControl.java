/*
 * Builds a video-control command from a TsdkVideoCtrlInfo and a call id. Note the argument order:
 * the control object comes first and the call id second.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkVideoControl implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkVideoControl(TsdkVideoCtrlInfo videoControl, int callId) {
        this.cmd = 67545;
        this.description = "tsdk_video_control";
        this.param = new Param();
        this.param.videoControl = videoControl;
        this.param.callId = callId;
    }

    static class Param{
        public TsdkVideoCtrlInfo videoControl;
        public int callId;

        public Param() {
        }
    }

}
