/*
 * Builds the request that turns a two-party call into a conference. It carries the call ID and the
 * booking info in param.
 */
package com.huawei.ecterminalsdk.base;

/**
 *  两方通话转会议。
 */
public class TsdkP2pTransferToConference implements TsdkCmdBase {
    public int cmd = 68613;
    public String description = "tsdk_p2p_transfer_to_conference";
    public Param param = new Param();

    static class Param {
        public int callId;
        public TsdkBookConfInfo bookConfInfo;
    }

    /**
     * 两方通话转会议
     * @param callId 转会议的呼叫ID
     * @param bookConfInfo 会议信息
     */
    public TsdkP2pTransferToConference(int callId, TsdkBookConfInfo bookConfInfo) {
        param.callId = callId;
        // Stores the caller's TsdkBookConfInfo reference; a null value is kept as given.
        param.bookConfInfo = bookConfInfo;
    }
}
