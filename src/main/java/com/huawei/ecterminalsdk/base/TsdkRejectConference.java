/*
 * Builds the reject-conference command: a fixed code and name plus a Param holding the conference
 * handle.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkRejectConference implements TsdkCmdBase {
    public int cmd = 68542;

    public String description = "tsdk_reject_conference";

    public Param param = new Param();

    static class Param {
        public int confHandle;

        public Param() {
        }
    }

    public TsdkRejectConference(int conferenceId) {
        // The argument named conferenceId is stored as confHandle.
        this.param.confHandle = conferenceId;
    }
}
