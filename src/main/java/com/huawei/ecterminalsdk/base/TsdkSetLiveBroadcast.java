/*
 * Builds a live-broadcast setting command for one conference. The constructor fills Param with the
 * conference handle and the status's integer index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetLiveBroadcast implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetLiveBroadcast(int confHandle, TsdkConfRecordStatus liveBroadcast) {
        this.cmd = 68618;
        this.description = "tsdk_set_live_broadcast";
        this.param = new Param();
        this.param.confHandle = confHandle;
        // A TsdkConfRecordStatus enum is reduced to getIndex(); TsdkSetRecordBroadcast takes the
        // same enum type for its own field.
        this.param.liveBroadcast = liveBroadcast.getIndex();
    }

    static class Param{
        public int confHandle;
        public int liveBroadcast;

        public Param() {
        }
    }
}
