/*
 * Enumerates conference operations, each paired with a fixed int code, and converts in both
 * directions: getIndex and toString give the code, and enumOf maps a code back to its constant.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkConfOperationType {

    /**
     * Codes run from 0 to 28 in declaration order with no repeats, so enumOf can match at most one
     * constant.
     */
    TSDK_E_CONF_OPERATION_BEGIN(0),
    TSDK_E_CONF_UPGRADE_CONF(1),
    TSDK_E_CONF_MUTE_CONF(2),
    TSDK_E_CONF_UNMUTE_CONF(3),
    TSDK_E_CONF_LOCK_CONF(4),
    TSDK_E_CONF_UNLOCK_CONF(5),
    TSDK_E_CONF_ADD_ATTENDEE(6),
    TSDK_E_CONF_REMOVE_ATTENDEE(7),
    TSDK_E_CONF_REDIAL_ATTENDEE(8),
    TSDK_E_CONF_HANG_UP_ATTENDEE(9),
    TSDK_E_CONF_MUTE_ATTENDEE(10),
    TSDK_E_CONF_UNMUTE_ATTENDEE(11),
    TSDK_E_CONF_SET_HANDUP(12),
    TSDK_E_CONF_CANCLE_HANDUP(13),
    TSDK_E_CONF_SET_VIDEO_MODE(14),
    TSDK_E_CONF_WATCH_ATTENDEE(15),
    TSDK_E_CONF_BROADCAST_ATTENDEE(16),
    TSDK_E_CONF_CANCEL_BROADCAST_ATTENDEE(17),
    TSDK_E_CONF_REQUEST_CHAIRMAN(18),
    TSDK_E_CONF_RELEASE_CHAIRMAN(19),
    TSDK_E_CONF_POSTPONE_CONF(20),
    TSDK_E_CONF_REQUEST_PRESENTER(21),
    TSDK_E_CONF_SET_PRESENTER(22),
    TSDK_E_CONF_START_RECORD_BROADCAST(23),
    TSDK_E_CONF_STOP_RECORD_BROADCAST(24),
    TSDK_E_CONF_START_LIVE_BROADCAST(25),
    TSDK_E_CONF_STOP_LIVE_BROADCAST(26),
    TSDK_E_CONF_SET_MIXED_PICTRUE(27),
    TSDK_E_CONF_OPERATION_BUTT(28);

    public int index;

    private TsdkConfOperationType(int index) {
        this.index = index;
    }

    /**
     * Scans values() in order and returns the first constant whose code equals index; a code
     * outside 0..28, such as 29 or -1, yields null, so callers must check before use.
     */
    public static TsdkConfOperationType enumOf(int index) {
        TsdkConfOperationType[] allOperationTypes = TsdkConfOperationType.values();
        for (TsdkConfOperationType res : allOperationTypes) {
            if (res.getIndex() == index) {
                return res;
            }
        }
        return null;
    }

    public int getIndex() {
        return this.index;
    }

    /**
     * Gives the numeric code rather than the constant name, so TSDK_E_CONF_SET_VIDEO_MODE prints
     * as "14".
     */
    @Override
    public String toString() {
        return String.valueOf(index);
    }
}
