package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkLanguageType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkLanguageType {
;

    public int index;

    TsdkLanguageType(int index) {
        this.index = index;
    }

    /**
     * No constants, so always null, unlike the SDK's defined languages.
     */
    public static TsdkLanguageType enumOf(int index) {
        for (TsdkLanguageType type : values()) {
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
