/*
 * Packs a conference handle, an attendee string and an int broadcast flag into param, alongside a
 * fixed cmd code and the description tsdk_broadcast_attendee.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkBroadcastAttendee implements TsdkCmdBase
{
    public int cmd = 68556;

    public String description = "tsdk_broadcast_attendee";

    public Param param = new Param();

    public TsdkBroadcastAttendee(int confHandle, String attendee, int isBroadcast)
    {
        this.param.confHandle = confHandle;
        this.param.attendee = attendee;
        this.param.isBroadcast = isBroadcast;
    }

    static class Param
    {
        public int confHandle;
        public String attendee;
        public int isBroadcast;

        public Param()
        {

        }
    }
}
