/*
 * Enumerates the kinds of chat group modification, numbered 0 to 5. Each exposes its int through
 * getIndex() and toString().
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkChatGroupModifyOpType {
    TSDK_E_CHAT_GROUP_MODIFY_DEFAULT_PARAM(0),

    TSDK_E_CHAT_GROUP_MODIFY_OWNER(1),

    TSDK_E_CHAT_GROUP_MODIFY_MSG_PROMOT_POLICY(2),

    TSDK_E_CHAT_GROUP_MODIFY_FIX_DISCUSS_STAUTS(3),

    TSDK_E_CHAT_GROUP_MODIFY_GROUP_TYPE(4),

    TSDK_E_CHAT_GROUP_MODIFY_OP_TYPE_BUTT(5);

    public int index;

    TsdkChatGroupModifyOpType(int index) {
        this.index = index;
    }

    /**
     * Scans values() linearly. enumOf(2) returns TSDK_E_CHAT_GROUP_MODIFY_MSG_PROMOT_POLICY, and
     * an unknown index such as 6 returns null.
     */
    public static TsdkChatGroupModifyOpType enumOf(int index) {
        for (TsdkChatGroupModifyOpType fruit : values()) {
            if (fruit.getIndex() == index) {
                return fruit;
            }
        }

        return null;
    }

    public int getIndex()
    {
        return this.index;
    }

    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
