package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfCtrlProtocol (the SDK's jars and native
 * libraries are not available): the conference-control protocol, as
 * the SDK copies in the tree and ConfConvertUtil use it.
 */
public enum TsdkConfCtrlProtocol {
    TSDK_E_CONF_CTRL_PROTOCOL_REST(0),
    TSDK_E_CONF_CTRL_PROTOCOL_IDO(1);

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
