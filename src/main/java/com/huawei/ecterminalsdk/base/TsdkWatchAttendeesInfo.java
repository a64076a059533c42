/*
 * Pairs a count of watched attendees with their list. The two are set independently, so nothing
 * keeps watchAttendeeNum equal to the list's size; callers must keep them in step.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkWatchAttendeesInfo {
    public int watchAttendeeNum;
    public List<TsdkWatchAttendees> watchAttendeeList;

    public TsdkWatchAttendeesInfo() {

    }

    public TsdkWatchAttendeesInfo(int watchAttendeeNum, List<TsdkWatchAttendees> watchAttendeeList) {
        this.watchAttendeeNum = watchAttendeeNum;
        // The list is stored by reference, not copied, so changes the caller makes afterwards are
        // visible here.
        this.watchAttendeeList = watchAttendeeList;
    }

    public List<TsdkWatchAttendees> getWatchAttendeeList() {
        return watchAttendeeList;
    }

    public void setWatchAttendeeList(List<TsdkWatchAttendees> watchAttendeeList) {
        this.watchAttendeeList = watchAttendeeList;
    }

    public int getWatchAttendeeNum() {
        return watchAttendeeNum;
    }

    public void setWatchAttendeeNum(int watchAttendeeNum) {
        this.watchAttendeeNum = watchAttendeeNum;
    }
}
