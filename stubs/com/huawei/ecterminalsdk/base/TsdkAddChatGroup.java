package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkAddChatGroup (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_add_chat_group" with the parameters the SDK copies in the tree give it.
 */
public class TsdkAddChatGroup implements TsdkCmdBase {
    /**
     * cmd stays 0 in this stub, whereas the SDK's constructor sets the command's own code.
     */
    public int cmd;
    public String description;
    public Param param;

    public TsdkAddChatGroup(TsdkChatGroupInfo groupInfo) {
        this.description = "tsdk_add_chat_group";
        this.param = new Param();
        this.param.groupInfo = groupInfo;
    }

    public static class Param {
        public TsdkChatGroupInfo groupInfo;
    }

    public static class Response {
        public int result;
        public RspParam param;

        public static class RspParam {
            public String groupId;
        }
    }
}
