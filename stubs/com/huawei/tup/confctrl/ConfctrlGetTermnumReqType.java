package com.huawei.tup.confctrl;

/*
 * Stand-in for the Huawei conference SDK type ConfctrlGetTermnumReqType (the SDK's jars and native
 * libraries are not available): only what the SDK copies in the tree use, plain Java.
 */
public enum ConfctrlGetTermnumReqType {
;

    public int index;

    ConfctrlGetTermnumReqType(int index) {
        this.index = index;
    }

    public static ConfctrlGetTermnumReqType enumOf(int index) {
        for (ConfctrlGetTermnumReqType type : values()) {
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
