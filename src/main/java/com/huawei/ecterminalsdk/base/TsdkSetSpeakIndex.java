/*
 * Holds a command that selects a speaker device by index: a fixed command code and description,
 * with the int index copied into Param unchecked.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetSpeakIndex implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetSpeakIndex(int index) {
        this.cmd = 67553;
        this.description = "tsdk_set_speak_index";
        this.param = new Param();
        this.param.index = index;
    }

    static class Param{
        public int index;

        public Param() {
        }
    }


}
