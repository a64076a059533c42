/*
 * Holds a command that sets speaker volume: a fixed command code and description, with the
 * caller's int volume copied into Param with no range check.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetSpeakVolume implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetSpeakVolume(int volume) {
        this.cmd = 67557;
        this.description = "tsdk_set_speak_volume";
        this.param = new Param();
        this.param.volume = volume;
    }

    static class Param{
        public int volume;

        public Param() {
        }
    }

}
