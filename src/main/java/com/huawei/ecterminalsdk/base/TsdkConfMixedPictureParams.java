/*
 * Bundles the attendees and layout for a mixed-picture request, storing the layout as the int
 * index of a TsdkConfImageType rather than the enum itself.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkConfMixedPictureParams {

    /**
     * attendeeNum is set on its own and is not derived from attendeeList.
     */
    public int attendeeNum;
    public List<TsdkAttendeeBaseInfo> attendeeList;
    public int imageType;

    public TsdkConfMixedPictureParams() {

    }

    /**
     * The enum is reduced to its index here and in setImageType, so getImageType returns an int,
     * and a null type throws NullPointerException.
     */
    public TsdkConfMixedPictureParams(int attendeeNum, List<TsdkAttendeeBaseInfo> attendeeList,
                                      TsdkConfImageType type) {
        this.attendeeNum = attendeeNum;
        this.attendeeList = attendeeList;
        this.imageType = type.getIndex();
    }

    public List<TsdkAttendeeBaseInfo> getAttendeeList() {
        return attendeeList;
    }

    public int getAttendeeNum() {
        return attendeeNum;
    }

    public int getImageType() {
        return imageType;
    }

    public void setAttendeeList(List<TsdkAttendeeBaseInfo> attendeeList) {
        this.attendeeList = attendeeList;
    }

    public void setAttendeeNum(int attendeeNum) {
        this.attendeeNum = attendeeNum;
    }

    public void setImageType(TsdkConfImageType type) {
        this.imageType = type.getIndex();
    }
}
