package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfAsActionType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfAsActionType {
    TSDK_E_CONF_AS_ACTION_ADD(0),
    TSDK_E_CONF_AS_ACTION_DELETE(1),
    TSDK_E_CONF_AS_ACTION_REQUEST(2);

    public int index;

    TsdkConfAsActionType(int index) {
        this.index = index;
    }

    public static TsdkConfAsActionType enumOf(int index) {
        for (TsdkConfAsActionType type : values()) {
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
