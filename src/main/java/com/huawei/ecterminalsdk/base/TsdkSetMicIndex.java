/*
 * Holds a command that selects a microphone by index: a fixed command code and description, with
 * the caller's int index copied into Param unchecked.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMicIndex implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetMicIndex(int index) {
        this.cmd = 67551;
        this.description = "tsdk_set_mic_index";
        this.param = new Param();
        this.param.index = index;
    }

    static class Param {
        public int index;

        public Param() {
        }
    }

}
