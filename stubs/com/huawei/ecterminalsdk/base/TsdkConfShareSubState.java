/*
 * Two substates, 0 and 1; enumOf returns null for any other index.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfShareSubState (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfShareSubState {
    TSDK_E_CONF_AS_SUB_STATE_NORMAL(0),
    TSDK_E_CONF_AS_SUB_STATE_ANNOTATION(1);

    public int index;

    TsdkConfShareSubState(int index) {
        this.index = index;
    }

    public static TsdkConfShareSubState enumOf(int index) {
        for (TsdkConfShareSubState type : values()) {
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
