/*
 * Only one constant, index 0; enumOf returns null for any other index.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfShareState (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfShareState {
    TSDK_E_CONF_AS_STATE_NULL(0);

    public int index;

    TsdkConfShareState(int index) {
        this.index = index;
    }

    public static TsdkConfShareState enumOf(int index) {
        for (TsdkConfShareState type : values()) {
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
