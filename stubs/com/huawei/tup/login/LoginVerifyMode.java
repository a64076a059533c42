package com.huawei.tup.login;

/*
 * Stand-in for the Huawei conference SDK type LoginVerifyMode (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum LoginVerifyMode {
;

    public int index;

    LoginVerifyMode(int index) {
        this.index = index;
    }

    public static LoginVerifyMode enumOf(int index) {
        for (LoginVerifyMode type : values()) {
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
