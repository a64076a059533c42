/*
 * Builds the request-attendees-number command from an MCU number, a conference handle, a list of
 * attendees and a request type.
 */
package com.huawei.tup.confctrl;

public class ConfctrlRequestAttendeesNumber implements ConfctrlCmdBase {
    public int cmd = 458800;
    public String description = "tup_confctrl_request_attendees_number";
    public Param param;

    public ConfctrlRequestAttendeesNumber(int mcu_num,
                                          int conf_handle,
                                          ConfctrlAttendeeVcList attendees_vc,
                                          ConfctrlGetTermnumReqType reqtype) {
        this.param = new Param();

        this.param.mcu_num = mcu_num;
        this.param.conf_handle = conf_handle;
        this.param.attendees_vc = attendees_vc;
        // The enum is stored as its getIndex() int, so the field holds a number rather than the
        // enum. A null reqtype throws NullPointerException here.
        this.param.reqtype = reqtype.getIndex();

    }

    static class Param {
        public int mcu_num;
        public int conf_handle;
        public ConfctrlAttendeeVcList attendees_vc;
        public int reqtype;
    }

}
