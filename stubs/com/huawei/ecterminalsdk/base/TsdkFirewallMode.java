package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkFirewallMode (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum TsdkFirewallMode {
;

    public int index;

    TsdkFirewallMode(int index) {
        this.index = index;
    }

    /**
     * No constants, so always null, unlike the SDK's defined modes.
     */
    public static TsdkFirewallMode enumOf(int index) {
        for (TsdkFirewallMode type : values()) {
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
