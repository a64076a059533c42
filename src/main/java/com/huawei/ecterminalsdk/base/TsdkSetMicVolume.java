/*
 * Holds a command that sets microphone volume: a fixed command code and description, with the
 * caller's int volume copied into Param with no range check.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMicVolume implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetMicVolume(int volume) {
        this.cmd = 67573;
        this.description = "tsdk_set_mic_volume";
        this.param = new Param();
        this.param.volume = volume;
    }

    static class Param {
        public int volume;

        public Param() {
        }
    }

}
