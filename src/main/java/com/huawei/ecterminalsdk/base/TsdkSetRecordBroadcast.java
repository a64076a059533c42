/*
 * Builds a record-broadcast command for one conference. Param holds the conference handle and the
 * status's integer index.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetRecordBroadcast implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkSetRecordBroadcast(int confHandle, TsdkConfRecordStatus recordBroadcast) {
        this.cmd = 68617;
        this.description = "tsdk_set_record_broadcast";
        this.param = new Param();
        this.param.confHandle = confHandle;
        // Only getIndex() of the enum is kept; a null recordBroadcast throws NullPointerException
        // after confHandle is already set.
        this.param.recordBroadcast = recordBroadcast.getIndex();
    }

    static class Param {
        public int confHandle;
        public int recordBroadcast;

        public Param() {
        }
    }

}
