/*
 * Builds a leave command whose nested Param carries only the conference handle.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkLeaveConference implements TsdkCmdBase {
    public int cmd = 0x10BBF;

    public String description = "tsdk_leave_conference";

    public Param param = new Param();

    public TsdkLeaveConference(int confHandle) {
        this.param.confHandle = confHandle;
    }

    static class Param {
        public int confHandle;

        public Param() {
        }
    }
}
