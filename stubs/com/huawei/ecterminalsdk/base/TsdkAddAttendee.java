package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkAddAttendee (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_add_attendee" with the parameters the SDK copies in the tree give it.
 */
public class TsdkAddAttendee implements TsdkCmdBase {
    /**
     * cmd stays 0 in this stub, whereas the SDK's constructor sets the command's own code.
     */
    public int cmd;
    public String description;
    public Param param;

    public TsdkAddAttendee(int confHandle, TsdkAddAttendeesInfo attendeeInfo) {
        this.description = "tsdk_add_attendee";
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.attendeeInfo = attendeeInfo;
    }

    public static class Param {
        public int confHandle;
        public TsdkAddAttendeesInfo attendeeInfo;
    }
}
