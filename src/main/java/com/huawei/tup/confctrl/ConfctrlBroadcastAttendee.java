/*
 * Builds the broadcast-attendee command from a broadcast flag and a conference handle. Depending
 * on the constructor used, the attendee is identified either by a number string or by a
 * ConfctrlAttendeeVc.
 */
package com.huawei.tup.confctrl;

public class ConfctrlBroadcastAttendee implements ConfctrlCmdBase {
    public int cmd = 458782;
    public String description = "tup_confctrl_broadcast_attendee";
    public Param param;

    public ConfctrlBroadcastAttendee(int to_broadcast,
                                     int conf_handle,
                                     String number) {
        this.param = new Param();

        this.param.to_broadcast = to_broadcast;
        this.param.conf_handle = conf_handle;
        this.param.number = number;

    }

    public ConfctrlBroadcastAttendee(int to_broadcast,
                                     int conf_handle,
                                     ConfctrlAttendeeVc attendee_vc) {
        this.param = new Param();

        this.param.to_broadcast = to_broadcast;
        this.param.conf_handle = conf_handle;
        this.param.attendee_vc = attendee_vc;

    }

    /**
     * Each constructor sets exactly one of number and attendee_vc, and the other stays null.
     * to_broadcast is stored as given, so any int passes through.
     */
    static class Param {
        public int to_broadcast;
        public int conf_handle;
        public String number;
        public ConfctrlAttendeeVc attendee_vc;
    }

}
