/*
 * Builds the request that mutes or unmutes the microphone of one call. It holds the call ID and
 * the flag in param.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 静音或取消静音麦克风
 */
public class TsdkMuteMic implements TsdkCmdBase {
    public int cmd = 67547;
    public String description = "tsdk_mute_mic";
    public Param param = new Param();

    static class Param {
        public int callId;
        /**
         * Copied from the constructor argument without a range check; the doc gives 1 as mute and
         * 0 as unmute.
         */
        public int isMute;
    }

    /**
     * 静音/取消静音麦克风
     * @param callId 呼叫ID
     * @param isMute 1标识mute,0标识unmute
     */
    public TsdkMuteMic(int callId, int isMute) {
        param.callId = callId;
        param.isMute = isMute;
    }
}
