package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkCallState (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkCallState {
    TSDK_E_CALL_STATE_LIVE(0),
    TSDK_E_CALL_STATE_IN(1);

    public int index;

    TsdkCallState(int index) {
        this.index = index;
    }

    public static TsdkCallState enumOf(int index) {
        for (TsdkCallState type : values()) {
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
