/*
 * Builds the remove-attendee command for a conference handle, naming the attendee by a number
 * string in one constructor or by a ConfctrlAttendeeVc in the other.
 */
package com.huawei.tup.confctrl;

public class ConfctrlRemoveAttendee implements ConfctrlCmdBase {
    public int cmd = 458756;
    public String description = "tup_confctrl_remove_attendee";
    public Param param;

    public ConfctrlRemoveAttendee(int conf_handle,
                                  String number) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;
        this.param.number = number;

    }


    public ConfctrlRemoveAttendee(int conf_handle,
                                  ConfctrlAttendeeVc attendee_vc) {
        this.param = new Param();

        this.param.conf_handle = conf_handle;
        this.param.attendee_vc = attendee_vc;

    }

    /**
     * Whichever identifier the chosen constructor does not set stays null in Param.
     */
    static class Param {
        public int conf_handle;
        public String number;
        public ConfctrlAttendeeVc attendee_vc;
    }
}
