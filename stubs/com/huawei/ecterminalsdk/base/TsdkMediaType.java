package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkMediaType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkMediaType {
;

    public int index;

    TsdkMediaType(int index) {
        this.index = index;
    }

    /**
     * No constants, so always null, unlike the SDK's media types.
     */
    public static TsdkMediaType enumOf(int index) {
        for (TsdkMediaType type : values()) {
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
