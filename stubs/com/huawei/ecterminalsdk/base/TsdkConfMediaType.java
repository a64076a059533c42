package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK enum TsdkConfMediaType (media of a conference). The SDK's jars and
 * native libraries are not available; plain Java, index numbered in declaration order.
 */
public enum TsdkConfMediaType {
    TSDK_E_CONF_MEDIA_VOICE(0),
    TSDK_E_CONF_MEDIA_VIDEO(1),
    TSDK_E_CONF_MEDIA_VIDEO_DATA(2);

    public int index;

    TsdkConfMediaType(int index) {
        this.index = index;
    }

    public static TsdkConfMediaType enumOf(int index) {
        for (TsdkConfMediaType type : values()) {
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
