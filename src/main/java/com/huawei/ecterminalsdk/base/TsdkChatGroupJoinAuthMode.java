/*
 * Lists the join authorisation modes of a chat group with ints 0 to 3. enumOf maps an int back to
 * its constant, and toString prints the int.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkChatGroupJoinAuthMode {
    TSDK_E_CHAT_GROUP_JOIN_AUTO(0),

    TSDK_E_CHAT_GROUP_JOIN_NEED_APPROVE(1),

    TSDK_E_CHAT_GROUP_JOIN_DENY(2),

    TSDK_E_CHAT_GROUP_JOIN_AUTH_MODE_BUTT(3);

    public int index;

    TsdkChatGroupJoinAuthMode(int index) {
        this.index = index;
    }

    /**
     * Returns null for any index without a constant, such as -1 or 4, so callers must check the
     * result.
     */
    public static TsdkChatGroupJoinAuthMode enumOf(int index) {
        for (TsdkChatGroupJoinAuthMode fruit : values()) {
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
