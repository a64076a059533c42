package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfAppShareType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfAppShareType {
    TSDK_E_CONF_APP_SHARE_DESKTOP(0),
    TSDK_E_CONF_APP_SHARE_PROGRAM(1);

    public int index;

    TsdkConfAppShareType(int index) {
        this.index = index;
    }

    public static TsdkConfAppShareType enumOf(int index) {
        for (TsdkConfAppShareType type : values()) {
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
