/*
 * Builds the tsdk_watch_attendee command object. It has a fixed command number, its name, and a
 * Param holding the conference handle and the watch-attendee info passed in.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkWatchAttendee implements TsdkCmdBase
{
    static class Param
     {
         public int confHandle;
         public TsdkWatchAttendeesInfo watchAttendeeInfo;
     }

    public int     cmd;
    public String  description;
    public Param   param;

    public TsdkWatchAttendee(int confHandle, TsdkWatchAttendeesInfo watchAttendeeInfo)
    {
        this.cmd = 68555;
        this.description = "tsdk_watch_attendee";
        this.param = new Param();
        this.param.confHandle = confHandle;
        this.param.watchAttendeeInfo = watchAttendeeInfo;
    }
}
