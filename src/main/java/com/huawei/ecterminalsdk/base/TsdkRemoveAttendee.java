/*
 * Builds the remove-attendee command, pairing a fixed code and name with a Param that names the
 * conference handle and the attendee string.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkRemoveAttendee implements TsdkCmdBase {
    public int cmd = 68551;

    public String description = "tsdk_remove_attendee";

    public Param param = new Param();

    static class Param {
        public int confHandle;

        public String attendee;

        public Param() {
        }
    }

    public TsdkRemoveAttendee(int conferenceHandle, String attendee) {
        this.param.confHandle = conferenceHandle;
        this.param.attendee = attendee;
    }
}
