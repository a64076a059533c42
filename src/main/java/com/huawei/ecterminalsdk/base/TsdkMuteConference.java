/*
 * Builds the request that mutes or unmutes a whole conference, given its handle and a mute flag
 * held in param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 静音/取消静音会议
 */
public class TsdkMuteConference implements TsdkCmdBase {
    public int cmd = 68546;
    public String description = "tsdk_mute_conference";
    public Param param = new Param();

    static class Param {
        public int confHandle;
        /**
         * The constructor doc gives 1 as mute and 0 as unmute; other values pass through
         * unchanged.
         */
        public int isMute;
    }

    /**
     * 静音/取消静音会议
     * @param confHandle 会议ID
     * @param isMute 1标识mute,0标识unmute
     */
    public TsdkMuteConference(int confHandle, int isMute) {
        param.confHandle = confHandle;
        param.isMute = isMute;
    }
};
