/*
 * Lists the chat group search modes: BY_NAME (0), BY_ID (1), BY_NAME_ID (2) and a final constant
 * at 3. Each constant exposes its int through getIndex() and toString().
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkChatGroupQueryType {
    TSDK_E_CHAT_GROUP_QUERY_BY_NAME(0),

    TSDK_E_CHAT_GROUP_QUERY_BY_ID(1),

    TSDK_E_CHAT_GROUP_QUERY_BY_NAME_ID(2),

    TSDK_E_CHAT_GROUP_QUERY_TYPE_BUTT(3);

    public int index;

    TsdkChatGroupQueryType(int index) {
        this.index = index;
    }

    /**
     * Returns the constant whose index equals the argument; for example, enumOf(1) is
     * TSDK_E_CHAT_GROUP_QUERY_BY_ID. Unmatched values give null.
     */
    public static TsdkChatGroupQueryType enumOf(int index) {
        for (TsdkChatGroupQueryType fruit : values()) {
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
