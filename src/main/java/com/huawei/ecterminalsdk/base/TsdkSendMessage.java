/*
 * Wraps one outgoing chat message in param under a fixed command number and name.
 */
package com.huawei.ecterminalsdk.base;

/**
 * API：发送IM消息
 *
 */
public class TsdkSendMessage implements TsdkCmdBase {
    public int cmd = 71563;
    public String description = "tsdk_send_message";
    public Param param = new Param();

    /**
     * 参数
     */
    static class Param {
        /**
         * IM内容
         */
        public TsdkSendChatMsgInfo chatMsg;

        /**
         * 构造函数
         */
        public Param() {
        }
    }

    /**
     * 构造函数
     *
     * @param sendChatMsgInfo IM信息
     */
    public TsdkSendMessage(TsdkSendChatMsgInfo sendChatMsgInfo) {
        // Keeps the caller's object by reference, so later changes to it show through this
        // request; null is accepted.
        this.param.chatMsg = sendChatMsgInfo;
    }
}
