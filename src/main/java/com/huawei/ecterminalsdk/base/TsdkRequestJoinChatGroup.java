/*
 * Builds the request-join-chat-group command: a fixed code and name plus a Param holding the
 * caller's TsdkReqJoinChatGroupParam by reference.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkRequestJoinChatGroup implements TsdkCmdBase {
    public int cmd = 71558;

    public String description = "tsdk_request_join_chat_group";

    public Param param = new Param();

    static class Param {
        // 申请加入群组参数
        public TsdkReqJoinChatGroupParam reqJoinGroupParam;

        public Param() {
        }
    }

    public TsdkRequestJoinChatGroup(TsdkReqJoinChatGroupParam req) {
        this.param.reqJoinGroupParam = req;
    }
}
