/*
 * Only one constant, index 0; enumOf returns null for any other index.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkContactMoveGroupOpType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkContactMoveGroupOpType {
    TSDK_E_CONTACT_MOVE_GROUP_MOVE_TO_NEW(0);

    public int index;

    TsdkContactMoveGroupOpType(int index) {
        this.index = index;
    }

    public static TsdkContactMoveGroupOpType enumOf(int index) {
        for (TsdkContactMoveGroupOpType type : values()) {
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
