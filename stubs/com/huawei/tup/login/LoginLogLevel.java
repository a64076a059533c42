package com.huawei.tup.login;

/*
 * Stand-in for the Huawei conference SDK type LoginLogLevel (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum LoginLogLevel {
;

    public int index;

    LoginLogLevel(int index) {
        this.index = index;
    }

    public static LoginLogLevel enumOf(int index) {
        for (LoginLogLevel type : values()) {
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
