/*
 * Builds the mute-attendee command from a conference handle and an int to_mute flag, with the
 * attendee given either as a string or as a ConfctrlAttendeeVc.
 */
package com.huawei.tup.confctrl;

public class ConfctrlMuteAttendee implements ConfctrlCmdBase {
    public int cmd = 458762;
    public String description = "tup_confctrl_mute_attendee";
    public Param param;

    public ConfctrlMuteAttendee(String attendee,
                                int conf_handle,
                                int to_mute) {
        this.param = new Param();

        this.param.attendee = attendee;
        this.param.conf_handle = conf_handle;
        this.param.to_mute = to_mute;

    }

    /**
     * The argument order differs from the string overload: the handle and flag come first and the
     * ConfctrlAttendeeVc last, while attendee stays null.
     */
    public ConfctrlMuteAttendee(int conf_handle,
                                int to_mute,
                                ConfctrlAttendeeVc attendee_vc) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;
        this.param.to_mute = to_mute;
        this.param.attendee_vc = attendee_vc;

    }


    static class Param {
        public String attendee;
        public ConfctrlAttendeeVc attendee_vc;
        public int conf_handle;
        public int to_mute;
    }

}
