/*
 * Builds the tsdk_get_contact_and_chat_groups command from a TsdkGetContactAndChatGroupsReqParam,
 * which is held by reference in Param. Response declares an int result and a
 * TsdkContactAndChatGroupsInfo under param.groupsInfo.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkGetContactAndChatGroups implements TsdkCmdBase{
    public int cmd;
    public String description;
    public Param param;

    public TsdkGetContactAndChatGroups(TsdkGetContactAndChatGroupsReqParam reqParam){
        cmd = 0x11775;
        description = "tsdk_get_contact_and_chat_groups";
        param = new Param();
        param.reqParam = reqParam;
    }

    static class Param {
        public TsdkGetContactAndChatGroupsReqParam reqParam;
    }

    public class Response{
        public int result;
        public RspParam param;

        public class RspParam{
            public TsdkContactAndChatGroupsInfo groupsInfo;
        }
    }
}
