/*
 * Builds the tsdk_get_chat_group_members command around a TsdkChatGroupMemberGetParam. Response
 * pairs an int result with a TsdkChatGroupMemberGetResult.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetChatGroupMembers implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    /**
     * The argument is named param and shadows the field, so the body writes this.param to reach
     * the field. A plain param inside this constructor means the argument.
     */
    public TsdkGetChatGroupMembers(TsdkChatGroupMemberGetParam param){
        cmd = 0x11785;
        description = "tsdk_get_chat_group_members";
        this.param = new Param();
        this.param.memberGetParam = param;
    }

    static class Param {
        public TsdkChatGroupMemberGetParam memberGetParam;
    }

    public class Response{
        public int result;
        public RspParam param;

        public class RspParam{
            public TsdkChatGroupMemberGetResult memberGetResult;
        }
    }
}
