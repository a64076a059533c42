/*
 * Builds the hang-up-attendee command, identifying the attendee either by a string or by a
 * ConfctrlAttendeeVc. Each constructor fills one of the two and leaves the other null.
 */
package com.huawei.tup.confctrl;

public class ConfctrlHangupAttendee implements ConfctrlCmdBase {
    public int cmd = 458763;
    public String description = "tup_confctrl_hang_up_attendee";
    public Param param;

    public ConfctrlHangupAttendee(String attendee, int conf_handle) {
        this.param = new Param();

        this.param.attendee = attendee;
        this.param.conf_handle = conf_handle;

    }

    /**
     * The handle comes first here but second in the string overload.
     */
    public ConfctrlHangupAttendee(int conf_handle, ConfctrlAttendeeVc attendee_vc) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;
        this.param.attendee_vc = attendee_vc;

    }


    static class Param {
        public String attendee;
        public ConfctrlAttendeeVc attendee_vc;
        public int conf_handle;

    }

}
