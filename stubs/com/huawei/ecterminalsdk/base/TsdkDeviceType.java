/*
 * No constants are declared, so enumOf returns null for every index.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkDeviceType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkDeviceType {
;

    public int index;

    TsdkDeviceType(int index) {
        this.index = index;
    }

    public static TsdkDeviceType enumOf(int index) {
        for (TsdkDeviceType type : values()) {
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
