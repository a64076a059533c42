/*
 * No constants are declared, so enumOf returns null for every index.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkDocShareOption (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkDocShareOption {
;

    public int index;

    TsdkDocShareOption(int index) {
        this.index = index;
    }

    public static TsdkDocShareOption enumOf(int index) {
        for (TsdkDocShareOption type : values()) {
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
