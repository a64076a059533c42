/*
 * Stores the group type as its index, so a null group type throws.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK command TsdkDelChatGroup (the SDK's jars and native libraries are
 * not available): the JSON command "tsdk_del_chat_group" with the parameters the SDK copies in the tree give it.
 */
public class TsdkDelChatGroup implements TsdkCmdBase {
    public int cmd;
    public String description;
    public Param param;

    public TsdkDelChatGroup(TsdkChatGroupType groupType, String groupId) {
        this.description = "tsdk_del_chat_group";
        this.param = new Param();
        this.param.groupType = groupType.getIndex();
        this.param.groupId = groupId;
    }

    public static class Param {
        public int groupType;
        public String groupId;
    }
}
