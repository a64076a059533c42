/*
 * Packs the three arguments of the add-attendee command, namely the attendee details, the
 * conference handle and the terminal info, into a nested Param alongside a fixed command id and
 * name.
 */
package com.huawei.tup.confctrl;

public class ConfctrlAddAttendee implements ConfctrlCmdBase {
    public int cmd = 458755;
    public String description = "tup_confctrl_add_attendee";
    public Param param;

    /**
     * No argument is checked, so a null attendee_info or addTerminalInfo is stored as null in
     * Param.
     */
    public ConfctrlAddAttendee(ConfctrlAddAttendeeInfo attendee_info,
                                          int conf_handle,
                                          CcAddTerminalInfo addTerminalInfo) {
        this.param = new Param();

        this.param.add_attendee_info = attendee_info;
        this.param.conf_handle = conf_handle;
        this.param.cc_addterminal_info = addTerminalInfo;
    }

    static class Param {
        public ConfctrlAddAttendeeInfo add_attendee_info;
        public int conf_handle;
        public CcAddTerminalInfo cc_addterminal_info;
    }

}
