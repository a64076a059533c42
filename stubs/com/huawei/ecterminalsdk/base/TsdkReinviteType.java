package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkReinviteType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkReinviteType {
;

    public int index;

    TsdkReinviteType(int index) {
        this.index = index;
    }

    /**
     * No constants are declared here, so this always returns null, unlike the SDK enum.
     */
    public static TsdkReinviteType enumOf(int index) {
        for (TsdkReinviteType type : values()) {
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
