/*
 * Names the chat group member operations: add (0), delete (1) and a final constant at 2. enumOf
 * provides int lookup and toString yields the number.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkChatGroupMemberOpType {
    TSDK_E_CHAT_GROUP_MEMBER_ADD(0),

    TSDK_E_CHAT_GROUP_MEMBER_DEL(1),

    TSDK_E_CHAT_GROUP_MEMBER_OP_TYPE_BUTT(2);

    public int index;

    TsdkChatGroupMemberOpType(int index) {
        this.index = index;
    }

    /**
     * Returns null when no constant matches, for example enumOf(5).
     */
    public static TsdkChatGroupMemberOpType enumOf(int index) {
        for (TsdkChatGroupMemberOpType fruit : values()) {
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
