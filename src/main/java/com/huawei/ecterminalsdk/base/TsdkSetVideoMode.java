/*
 * Builds a video-mode command for one conference. Param holds the handle and the
 * TsdkConfVideoMode's integer index; a null mode throws NullPointerException.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoMode implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetVideoMode(int confHandle, TsdkConfVideoMode mode) {
        this.cmd = 68554;
        this.description = "tsdk_set_video_mode";
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.mode = mode.getIndex();
    }

    static class Param{
        public int confHandle;
        public int mode;

        public Param() {
        }
    }
}
