/*
 * Builds the call-attendee command for a conference handle, naming the attendee by a string in one
 * constructor or by a ConfctrlAttendeeVc in the other.
 */
package com.huawei.tup.confctrl;

public class ConfctrlCallAttendee implements ConfctrlCmdBase {
    public int cmd = 458764;
    public String description = "tup_confctrl_call_attendee";
    public Param param;

    public ConfctrlCallAttendee(String attendee,
                                int conf_handle) {
        this.param = new Param();

        this.param.attendee = attendee;
        this.param.conf_handle = conf_handle;

    }


    /**
     * The argument order differs from the string overload: conf_handle comes first here, and
     * attendee stays null.
     */
    public ConfctrlCallAttendee(int conf_handle,
                                ConfctrlAttendeeVc attendee_vc) {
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
