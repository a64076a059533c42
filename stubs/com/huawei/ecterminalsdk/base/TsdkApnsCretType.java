package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkApnsCretType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkApnsCretType {
;

    public int index;

    TsdkApnsCretType(int index) {
        this.index = index;
    }

    /**
     * This stub declares no constants, so enumOf always returns null, unlike the SDK enum.
     */
    public static TsdkApnsCretType enumOf(int index) {
        for (TsdkApnsCretType type : values()) {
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
