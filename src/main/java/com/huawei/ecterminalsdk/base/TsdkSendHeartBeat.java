/*
 * Holds a single conference handle in param under a fixed command number and name; the constructor
 * sets nothing else.
 */
package com.huawei.ecterminalsdk.base;

/**
 * API：会议内发送心跳
 *
 */
public class TsdkSendHeartBeat implements TsdkCmdBase {
    public int cmd = 68612;
    public String description = "tsdk_send_heart_beat";
    public Param param = new Param();

    /**
     * 参数
     */
    static class Param {
        /**
         * 会议handle
         */
        public int confHandle;

        /**
         * 构造函数
         */
        public Param() {
        }
    }

    /**
     * 构造函数
     *
     * @param confHandle 会议Handle
     */
    public TsdkSendHeartBeat(int confHandle) {
        // Copied without checks, so any int, including zero or a negative value, is accepted.
        this.param.confHandle = confHandle;
    }
}
