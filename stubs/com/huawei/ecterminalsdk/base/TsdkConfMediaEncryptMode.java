package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfMediaEncryptMode (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfMediaEncryptMode {
;

    public int index;

    TsdkConfMediaEncryptMode(int index) {
        this.index = index;
    }

    /**
     * This stub declares no constants, so enumOf always returns null, unlike the SDK enum.
     */
    public static TsdkConfMediaEncryptMode enumOf(int index) {
        for (TsdkConfMediaEncryptMode type : values()) {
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
