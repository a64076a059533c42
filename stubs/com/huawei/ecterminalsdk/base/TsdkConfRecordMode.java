/*
 * Only one constant, index 0; enumOf returns null for any other index.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK enum TsdkConfRecordMode (recording mode of a conference). The SDK's jars and
 * native libraries are not available; plain Java, index numbered in declaration order.
 */
public enum TsdkConfRecordMode {
    TSDK_E_CONF_RECORD_DISABLE(0);

    public int index;

    TsdkConfRecordMode(int index) {
        this.index = index;
    }

    public static TsdkConfRecordMode enumOf(int index) {
        for (TsdkConfRecordMode type : values()) {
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
