/*
 * Builds the tsdk_hang_up_attendee command. It names the conference by its int handle and the
 * attendee by a String that is passed through unchanged.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkHangUpAttendee implements TsdkCmdBase{

    public int cmd;
    public String description;
    public Param param;

    public TsdkHangUpAttendee(int confHandle, String attendee){
        cmd = 0x10BC6;
        description = "tsdk_hang_up_attendee";
        param = new Param();
        param.confHandle = confHandle;
        param.attendee = attendee;
    }
    static class Param {
        public int confHandle;
        public String attendee;
    }
}
