/*
 * Builds a blind-transfer request carrying the call id and the target number string in Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkBlindTransfer implements TsdkCmdBase {

    public int cmd = 67566;

    public String description = "tsdk_blind_transfer";

    public Param param = new Param();

    static class Param {
        public int callId;
        public String transtoNumber;

        public Param() {
        }
    }

    /**
     * Both values are stored unchanged; transtoNumber is not checked and may be null.
     */
    public TsdkBlindTransfer(int callId, String transtoNumber) {
        this.param.callId = callId;
        this.param.transtoNumber = transtoNumber;
    }
}
