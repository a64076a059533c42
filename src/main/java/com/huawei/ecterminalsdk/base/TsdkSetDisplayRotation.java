/*
 * Builds a display-rotation command. The constructor sets a fixed command code and its matching
 * description, then copies the call id, the rotation value and the window type into a nested Param
 * holder.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetDisplayRotation implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetDisplayRotation(int callId, int displayRotation, TsdkVideoWndType windowType) {
        this.cmd = 67570;
        this.description = "tsdk_set_display_rotation";
        this.param = new Param();
        this.param.callId = callId;
        this.param.displayRotation = displayRotation;
        // The window type enum is stored as its getIndex() integer, so every Param field is an
        // int; a null windowType throws NullPointerException here.
        this.param.windowType = windowType.getIndex();
    }

    static class Param {
        public int callId;
        public int displayRotation;
        public int windowType;

        public Param() {
        }
    }
}
