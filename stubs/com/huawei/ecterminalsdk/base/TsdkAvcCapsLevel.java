package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkAvcCapsLevel (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkAvcCapsLevel {
;

    public int index;

    TsdkAvcCapsLevel(int index) {
        this.index = index;
    }

    /**
     * This stub declares no constants, so enumOf always returns null, unlike the SDK enum.
     */
    public static TsdkAvcCapsLevel enumOf(int index) {
        for (TsdkAvcCapsLevel type : values()) {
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
