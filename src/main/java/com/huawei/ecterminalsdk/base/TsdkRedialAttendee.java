/*
 * Builds the redial-attendee command: a fixed code and name with a Param naming the conference
 * handle and the attendee string to redial.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkRedialAttendee implements TsdkCmdBase {
    public int cmd = 68549;

    public String description = "tsdk_redial_attendee";

    public Param param = new Param();

    static class Param {
        public int confHandle;

        public String attendee;

        public Param() {
        }
    }

    public TsdkRedialAttendee(int conferenceHandle, String attendee) {
        this.param.confHandle = conferenceHandle;
        this.param.attendee = attendee;
    }
}
