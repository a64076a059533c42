/*
 * Puts the join response in a Param under a fixed description.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkConfirmJoinChatGroup (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_confirm_join_chat_group" with the parameters the SDK copies in the tree give it.
 */
public class TsdkConfirmJoinChatGroup implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkConfirmJoinChatGroup(TsdkRspJoinChatGroupParam rspJoinGroupParam) {
        this.description = "tsdk_confirm_join_chat_group";
        this.param = new Param();
        this.param.rspJoinGroupParam = rspJoinGroupParam;
    }

    public static class Param {
        public TsdkRspJoinChatGroupParam rspJoinGroupParam;
    }
}
