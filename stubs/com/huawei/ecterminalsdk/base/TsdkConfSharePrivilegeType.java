/*
 * No constants are declared, so enumOf returns null for every index.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfSharePrivilegeType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfSharePrivilegeType {
;

    public int index;

    TsdkConfSharePrivilegeType(int index) {
        this.index = index;
    }

    public static TsdkConfSharePrivilegeType enumOf(int index) {
        for (TsdkConfSharePrivilegeType type : values()) {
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
