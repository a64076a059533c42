/*
 * Builds the tsdk_get_chat_group_detail command for one group ID string. The nested Response
 * describes the reply as an int result and a param that holds a TsdkChatGroupInfo.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetChatGroupDetail implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;
    public TsdkGetChatGroupDetail(String groupId){
        cmd = 0x11784;
        description = "tsdk_get_chat_group_detail";
        param = new Param();
        param.groupId = groupId;
    }

    static class Param {
        public String groupId;
    }

    public class Response{
        public int result;
        public RspParam param;

        public class RspParam{
            public TsdkChatGroupInfo groupInfo;
        }
    }
}
