/*
 * No constants are declared, so enumOf returns null for every index.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkDocShareDisplayMode (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkDocShareDisplayMode {
;

    public int index;

    TsdkDocShareDisplayMode(int index) {
        this.index = index;
    }

    public static TsdkDocShareDisplayMode enumOf(int index) {
        for (TsdkDocShareDisplayMode type : values()) {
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
