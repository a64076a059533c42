package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkIptServiceType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkIptServiceType {
;

    public int index;

    TsdkIptServiceType(int index) {
        this.index = index;
    }

    /**
     * No constants, so always null, unlike the SDK's defined service types.
     */
    public static TsdkIptServiceType enumOf(int index) {
        for (TsdkIptServiceType type : values()) {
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
