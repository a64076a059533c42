/*
 * Lists IM presence states, each tied to an int index from -1 to 6. enumOf maps an index back to
 * its state and toString prints the index.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkImUserStatus {
    TSDK_E_IM_USER_STATUS_INIT(-1),
    TSDK_E_IM_USER_STATUS_OFFLINE(0),
    TSDK_E_IM_USER_STATUS_ONLINE(1),
    TSDK_E_IM_USER_STATUS_HIDDEN(2),
    TSDK_E_IM_USER_STATUS_BUSY(3),
    TSDK_E_IM_USER_STATUS_LEAVE(4),
    TSDK_E_IM_USER_STATUS_DND(5),
    TSDK_E_IM_USER_STATUS_BUTT(6);
    public int index;

    TsdkImUserStatus(int index) {
        this.index = index;
    }

    /**
     * Searches values() one by one. An index with no match, such as 7 or -2, returns null rather
     * than throwing, so callers must check for null.
     */
    public static TsdkImUserStatus enumOf(int index) {
        for (TsdkImUserStatus s : TsdkImUserStatus.values()) {
            if (s.getIndex() == index) {
                return s;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString() {
        // Prints the number rather than the name, so ONLINE shows as "1".
        return String.valueOf(index);
    }
}
