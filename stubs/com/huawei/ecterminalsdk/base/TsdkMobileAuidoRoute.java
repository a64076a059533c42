package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK enum TsdkMobileAuidoRoute (audio route of a mobile device). The SDK's jars and
 * native libraries are not available; plain Java, index numbered in declaration order.
 */
public enum TsdkMobileAuidoRoute {
    TSDK_E_MOBILE_AUDIO_ROUTE_DEFAULT(0),
    TSDK_E_MOBILE_AUDIO_ROUTE_LOUDSPEAKER(1);

    public int index;

    TsdkMobileAuidoRoute(int index) {
        this.index = index;
    }

    public static TsdkMobileAuidoRoute enumOf(int index) {
        for (TsdkMobileAuidoRoute type : values()) {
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
