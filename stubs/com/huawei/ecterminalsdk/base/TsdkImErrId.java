package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkImErrId (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkImErrId {
    TSDK_E_IM_ERR_PARAM_ERROR(0);

    public int index;

    TsdkImErrId(int index) {
        this.index = index;
    }

    public static TsdkImErrId enumOf(int index) {
        for (TsdkImErrId type : values()) {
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
