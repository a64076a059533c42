/*
 * Holds one process-wide flag in a mutable static field. The private constructor keeps the class
 * from being instantiated.
 */
package com.torvatix.sjoem.huawei;

/**
 * Whether the conference being joined was started from this app (the join flow sets it, the
 * meeting screens read it).
 */
public final class HuaWeiMeetingAction {
    public static Boolean START_MEETING = false;

    private HuaWeiMeetingAction() {
    }
}
