package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfChatType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfChatType {
    TSDK_E_CONF_CHAT_PUBLIC(0);

    public int index;

    TsdkConfChatType(int index) {
        this.index = index;
    }

    public static TsdkConfChatType enumOf(int index) {
        for (TsdkConfChatType type : values()) {
            if (type.index == index) {
                return type;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }
}
