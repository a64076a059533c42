/*
 * Holds a command that selects a video device by index: a fixed command code and description, with
 * the int index copied into Param unchecked.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetVideoIndex implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetVideoIndex(int index) {
        this.cmd = 67555;
        this.description = "tsdk_set_video_index";
        this.param = new Param();
        this.param.index = index;
    }

    static class Param {
        public int index;

        public Param() {
        }
    }

}
