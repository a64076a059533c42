/*
 * Lists the kinds of chat group update, each tied to a fixed int from 0 to 5. enumOf looks up a
 * constant by its int, and toString yields the int.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkChatGroupInfoUpdateType {
    TSDK_E_CHAT_GROUP_DEFAULT_INFO_UPDATE(0),

    TSDK_E_CHAT_GROUP_ADD_MEMBER(1),

    TSDK_E_CHAT_GROUP_DEL_MEMBER(2),

    TSDK_E_CHAT_GROUP_OWNER_UPDATE(3),

    TSDK_E_CHAT_GROUP_DISMISS(4),

    TSDK_E_CHAT_GROUP_UPDATE_TYPE_BUTT(5);

    public int index;

    TsdkChatGroupInfoUpdateType(int index) {
        this.index = index;
    }

    /**
     * Scans values() in order and returns the first match. For example, enumOf(3) gives
     * TSDK_E_CHAT_GROUP_OWNER_UPDATE and enumOf(7) gives null.
     */
    public static TsdkChatGroupInfoUpdateType enumOf(int index) {
        for (TsdkChatGroupInfoUpdateType fruit : values()) {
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
