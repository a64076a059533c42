/*
 * Builds the modify-chat-group request: a fixed cmd number, a description string, and a param
 * holding the operation type index and the group info.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 修改群事件
 */
public class TsdkModifyChatGroup implements TsdkCmdBase {
    public int cmd = 71554;
    public String description = "tsdk_modify_chat_group";
    /**
     * Created at field initialisation, which runs before the constructor body, so the constructor
     * can write into param directly.
     */
    public Param param = new Param();

    static class Param {
        public int opType;                                      //归属TSDK_E_CHAT_GROUP_MODIFY_OP_TYPE
        public TsdkChatGroupInfo groupInfo;
    }

    /**
     * 修改群事件
     * @param opType 操作类型
     * @param groupInfo 群详细信息
     */
    public TsdkModifyChatGroup(TsdkChatGroupModifyOpType opType, TsdkChatGroupInfo groupInfo) {
        // A null opType throws NullPointerException here.
        param.opType = opType.getIndex();
        param.groupInfo = groupInfo;
    }
}
