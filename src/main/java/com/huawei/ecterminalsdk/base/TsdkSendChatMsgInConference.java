/*
 * Builds a request that pairs a conference handle with a chat message under a fixed command number
 * and name. The constructor only copies its two arguments into the nested param object.
 */
package com.huawei.ecterminalsdk.base;

/**
 * API：会议内发送IM消息
 *
 */
public class TsdkSendChatMsgInConference implements TsdkCmdBase {
        /**
         * Fixed number paired with the description string below; both are the same for every
         * instance, and only param varies.
         */
        public int cmd = 68611;
        public String description = "tsdk_send_chat_msg_in_conference";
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
        * IM消息
        */
        public TsdkConfChatMsgInfo chatMsgInfo;

        /**
         * 构造函数
         */
        public Param() {
        }
    }
    /**
     * 构造函数
     *
     * @param confHandle 会议handle
     * @param confChatMsgInfo 会议IM内容
     */
    public TsdkSendChatMsgInConference(int confHandle, TsdkConfChatMsgInfo confChatMsgInfo) {
        this.param.confHandle = confHandle;
        // The message object is kept by reference, not copied, so later edits to it show through
        // this request; null is accepted.
        this.param.chatMsgInfo = confChatMsgInfo;
    }
}
