package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkAttendee (the SDK's jars and native libraries are
 * not available): an attendee's base and status info.
 */
public class TsdkAttendee {
    public TsdkAttendeeBaseInfo baseInfo;
    public TsdkAttendeeStatusInfo statusInfo;

    public TsdkAttendeeBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public TsdkAttendeeStatusInfo getStatusInfo() {
        return statusInfo;
    }

    public TsdkAttendee(TsdkAttendeeStatusInfo statusInfo, TsdkAttendeeBaseInfo baseInfo) {
        this.statusInfo = statusInfo;
        this.baseInfo = baseInfo;
    }
}
