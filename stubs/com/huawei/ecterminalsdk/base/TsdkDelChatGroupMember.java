/*
 * Stores the group type as its index, with the account and the group id as given.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkDelChatGroupMember (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_del_chat_group_member" with the parameters the SDK copies in the tree give it.
 */
public class TsdkDelChatGroupMember implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkDelChatGroupMember(TsdkChatGroupType groupType, String account, String groupId) {
        this.description = "tsdk_del_chat_group_member";
        this.param = new Param();
        this.param.groupType = groupType.getIndex();
        this.param.account = account;
        this.param.groupId = groupId;
    }

    public static class Param {
        public int groupType;
        public String account;
        public String groupId;
    }
}
