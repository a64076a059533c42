/*
 * No constants are declared, so enumOf returns null for every index.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfType {
;

    public int index;

    TsdkConfType(int index) {
        this.index = index;
    }

    public static TsdkConfType enumOf(int index) {
        for (TsdkConfType type : values()) {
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
