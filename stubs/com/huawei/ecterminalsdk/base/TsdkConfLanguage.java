package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfLanguage (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfLanguage {
;

    public int index;

    TsdkConfLanguage(int index) {
        this.index = index;
    }

    /**
     * This stub declares no constants, so enumOf always returns null, unlike the SDK enum.
     */
    public static TsdkConfLanguage enumOf(int index) {
        for (TsdkConfLanguage type : values()) {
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
