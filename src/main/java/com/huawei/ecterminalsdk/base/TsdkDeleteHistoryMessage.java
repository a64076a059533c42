/*
 * Wraps a TsdkDelHistoryMsgParam into the tsdk_delete_history_message command. The param is held
 * by reference, so changing it after construction changes what this command carries.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkDeleteHistoryMessage implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkDeleteHistoryMessage(TsdkDelHistoryMsgParam tsdkDelHistoryMsgParam){
        cmd = 0x1178F;
        description = "tsdk_delete_history_message";
        param = new Param();
        param.delParam = tsdkDelHistoryMsgParam;
    }

    static class Param {
        public TsdkDelHistoryMsgParam delParam;
    }
}
