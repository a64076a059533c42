/*
 * Builds a video-orientation command for one call. Param holds the call id, a TsdkVideoOrient
 * object and an int index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoOrient implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetVideoOrient(int callId, TsdkVideoOrient videoOrient, int index) {
        this.cmd = 67546;
        this.description = "tsdk_set_video_orient";
        this.param = new Param();
        this.param.callId = callId;
        // Unlike the enum fields in sibling commands, videoOrient is stored as the object itself,
        // by reference.
        this.param.videoOrient = videoOrient;
        this.param.index = index;
    }

    static class Param {
        public int callId;
        public TsdkVideoOrient videoOrient;
        public int index;

        public Param() {
        }
    }

}
