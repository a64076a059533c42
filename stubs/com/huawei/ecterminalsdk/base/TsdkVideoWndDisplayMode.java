package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkVideoWndDisplayMode (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkVideoWndDisplayMode {
;

    public int index;

    TsdkVideoWndDisplayMode(int index) {
        this.index = index;
    }

    /**
     * No constants are declared here, so this always returns null, unlike the SDK enum.
     */
    public static TsdkVideoWndDisplayMode enumOf(int index) {
        for (TsdkVideoWndDisplayMode type : values()) {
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
