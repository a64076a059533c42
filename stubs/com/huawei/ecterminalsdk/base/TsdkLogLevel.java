package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkLogLevel (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkLogLevel {
;

    public int index;

    TsdkLogLevel(int index) {
        this.index = index;
    }

    /**
     * No constants, so always null, unlike the SDK's log levels.
     */
    public static TsdkLogLevel enumOf(int index) {
        for (TsdkLogLevel type : values()) {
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
