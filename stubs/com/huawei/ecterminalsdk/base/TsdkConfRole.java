/*
 * Two roles, 0 and 1; enumOf returns null for any other index.
 */
package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK enum TsdkConfRole (role of an attendee in a conference). The SDK's jars and
 * native libraries are not available; plain Java, index numbered in declaration order.
 */
public enum TsdkConfRole {
    TSDK_E_CONF_ROLE_ATTENDEE(0),
    TSDK_E_CONF_ROLE_CHAIRMAN(1);

    public int index;

    TsdkConfRole(int index) {
        this.index = index;
    }

    public static TsdkConfRole enumOf(int index) {
        for (TsdkConfRole type : values()) {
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
