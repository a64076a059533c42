package com.huawei.ecterminalsdk.base;

import java.util.List;

// Details about a conference
public class TsdkConfDetailInfo {
    // Number of attendees
    public int attendeeNum;
    // Basic Information About the Conference
    public TsdkConfBaseInfo confInfo;
    // Participant information
    public List<TsdkAttendeeBaseInfo> attendeeList;


    /**
     * Leaves attendeeNum at 0 and confInfo and attendeeList null.
     */
    public TsdkConfDetailInfo() {

    }

    public TsdkConfDetailInfo(int attendeeNum, TsdkConfBaseInfo confInfo, List<TsdkAttendeeBaseInfo> attendeeList) {
        // attendeeNum is not checked against attendeeList.size(). The list is kept by reference,
        // so later changes to the caller's list show through this object.
        this.attendeeNum = attendeeNum;
        this.confInfo = confInfo;
        this.attendeeList = attendeeList;
    }

    /**
     * Get participant information.
     *
     * @return attendeeList
     */
    public List<TsdkAttendeeBaseInfo> getAttendeeList() {
        return attendeeList;
    }

    /**
     * Get number of attendees.
     *
     * @return attendeeNum
     */
    public int getAttendeeNum() {
        return attendeeNum;
    }

    /**
     * Get basic information about the conference.
     *
     * @return confInfo
     */
    public TsdkConfBaseInfo getConfInfo() {
        return confInfo;
    }

    /**
     * Set participant information.
     *
     * @param attendeeList attendeeList
     */
    public void setAttendeeList(List<TsdkAttendeeBaseInfo> attendeeList) {
        // Stores the reference without copying and without updating attendeeNum.
        this.attendeeList = attendeeList;
    }

    /**
     * Set number of attendees.
     *
     * @param attendeeNum attendeeNum
     */
    public void setAttendeeNum(int attendeeNum) {
        this.attendeeNum = attendeeNum;
    }

    /**
     * Set basic information about the conference.
     *
     * @param confInfo confInfo
     */
    public void setConfInfo(TsdkConfBaseInfo confInfo) {
        this.confInfo = confInfo;
    }
}
