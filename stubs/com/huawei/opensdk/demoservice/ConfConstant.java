package com.huawei.opensdk.demoservice;

/*
 * Stand-in for the Huawei conference SDK's (opensdk layer) conference constants: which
 * conferences a list query asks for, and where an attendee stands.
 */
public class ConfConstant {
    public enum ConfRight {
        MY_CREATE_AND_JOIN
    }

    public enum ParticipantStatus {
        IN_CONF,
        LEAVED
    }
}
