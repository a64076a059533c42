package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkConfEnvType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkConfEnvType {
    TSDK_E_CONF_ENV_HOSTED_CONVERGENT_CONFERENCE(0),
    TSDK_E_CONF_ENV_ON_PREMISES_CONVERGENT_CONFERENCE(1);

    public int index;

    TsdkConfEnvType(int index) {
        this.index = index;
    }

    public static TsdkConfEnvType enumOf(int index) {
        for (TsdkConfEnvType type : values()) {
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
