package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkManagerErrId (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkManagerErrId {
    TSDK_E_MANAGER_ERR_PARAM_ERROR(0);

    public int index;

    TsdkManagerErrId(int index) {
        this.index = index;
    }

    public static TsdkManagerErrId enumOf(int index) {
        for (TsdkManagerErrId type : values()) {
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
