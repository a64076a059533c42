/*
 * Builds a stop-play-media command. The constructor copies the caller's int playHandle into Param
 * alongside a fixed command code and description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkStopPlayMedia implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkStopPlayMedia(int playHandle) {
        this.cmd = 67549;
        this.description = "tsdk_stop_play_media";
        this.param = new Param();
        this.param.playHandle = playHandle;
    }

    static class Param {
        public int playHandle;

        public Param() {
        }
    }


}
