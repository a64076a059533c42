/*
 * Builds the request that mutes or unmutes one attendee in a conference, identified by conference
 * handle and attendee number, with the flag in param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 静音/取消静音与会方
 */
public class TsdkMuteAttendee implements TsdkCmdBase {
    public int cmd = 68552;
    public String description = "tsdk_mute_attendee";
    public Param param = new Param();

    static class Param {
        public int confHandle;
        public String attendee;
        /**
         * An int flag where, per the constructor doc, 1 means mute and 0 unmute. The constructor
         * copies any value unchecked.
         */
        public int isMute;
    }

    /**
     * 静音/取消静音与会方成员
     * @param confHandle 会议ID
     * @param attendee 与会者号码
     * @param isMute 1标识mute,0标识unmute
     */
    public TsdkMuteAttendee(int confHandle, String attendee, int isMute) {
        param.confHandle = confHandle;
        param.attendee = attendee;
        param.isMute = isMute;
    }
};
