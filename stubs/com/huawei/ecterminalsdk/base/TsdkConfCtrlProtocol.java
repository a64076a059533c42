package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfCtrlProtocol (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfCtrlProtocol {
;

    public int index;

    TsdkConfCtrlProtocol(int index) {
        this.index = index;
    }

    public static TsdkConfCtrlProtocol enumOf(int index) {
        for (TsdkConfCtrlProtocol type : values()) {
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
