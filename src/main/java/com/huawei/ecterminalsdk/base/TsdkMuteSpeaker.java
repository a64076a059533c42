/*
 * Builds the request that mutes or unmutes the speaker for one call. It carries the call ID and a
 * mute flag in param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 静音/取消静音扬声器
 */
public class TsdkMuteSpeaker implements TsdkCmdBase {
    public int cmd = 67572;
    public String description = "tsdk_mute_speaker";
    public Param param = new Param();

    static class Param {
        public int callId;
        /**
         * Copied from the constructor unchecked; the doc lists 1 as mute and 0 as unmute.
         */
        public int isMute;
    }

    /**
     * 静音/取消静音扬声器
     * @param callId 呼叫ID
     * @param isMute 1标识mute,0标识unmute
     */
    public TsdkMuteSpeaker(int callId, int isMute) {
        param.callId = callId;
        param.isMute = isMute;
    }
}
