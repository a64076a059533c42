/*
 * Wraps a call id and a DTMF tone into a request under a fixed command number and name.
 */
package com.huawei.ecterminalsdk.base;

/**
 * API：发送DTMF
 *
 */
public class TsdkSendDtmf implements TsdkCmdBase {
    public int cmd = 67540;
    public String description = "tsdk_send_dtmf";
    public Param param = new Param();

    /**
     *
     * 参数
     */
    static class Param {
        public int callId;
        public int tone;

        /**
         * 参数
         */
        public Param() {
        }
    }

    /**
     * 构造函数
     *
     * @param callId Call Id
     * @param tone dtmf音
     */
    public TsdkSendDtmf(int callId, TsdkDtmfTone tone) {
        this.param.callId = callId;
        // The tone enum is stored as its getIndex() integer, so a null tone throws
        // NullPointerException here, after callId is already set.
        this.param.tone = tone.getIndex();
    }
}
