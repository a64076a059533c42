/*
 * Wraps a TsdkSetMsgReadParam batch in a command object with a fixed command code and description.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMessageRead implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetMessageRead(TsdkSetMsgReadParam setMsgReadParam) {
        this.cmd = 71565;
        this.description = "tsdk_set_message_read";
        this.param = new Param();
        // The batch is held by reference, so later caller edits to it still show through this
        // command.
        this.param.setReadParam = setMsgReadParam;
    }

    static class Param{
        public TsdkSetMsgReadParam setReadParam;

        public Param() {
        }
    }
}
