/*
 * Builds a leave-group command that holds the group id and the int index of the group type.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkLeaveChatGroup implements TsdkCmdBase {
    public int cmd = 0x11789;

    public String description = "tsdk_leave_chat_group";

    public Param param = new Param();

    /**
     * A null groupType throws NullPointerException from getIndex before anything is stored.
     */
    public TsdkLeaveChatGroup(TsdkChatGroupType groupType, String groupId) {
        this.param.groupType = groupType.getIndex();
        this.param.groupId = groupId;
    }

    static class Param {
        public int groupType;

        public String groupId;

        public Param() {
        }
    }
}
