package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkMediaSendMode (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkMediaSendMode {
    TSDK_E_MEDIA_SEND_MODE_INACTIVE(0),
    TSDK_E_MEDIA_SEND_MODE_INVALID(1);

    public int index;

    TsdkMediaSendMode(int index) {
        this.index = index;
    }

    public static TsdkMediaSendMode enumOf(int index) {
        for (TsdkMediaSendMode type : values()) {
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
