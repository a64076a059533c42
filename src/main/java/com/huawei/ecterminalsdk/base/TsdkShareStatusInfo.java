/*
 * Holds a sharing-state snapshot: display name, number, share status, component id and the sharing
 * TsdkAttendee. The status is passed in as a TsdkShareStatus enum but kept as its integer index,
 * so its setter and getter use different types.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkShareStatusInfo {
    public String sharingDisplayName;
    public String sharingNumber;
    public int shareStatus;
    public int componentId;
    public TsdkAttendee sharingAttendee;

    /**
     * Leaves strings and sharingAttendee null, and shareStatus and componentId 0.
     */
    public TsdkShareStatusInfo(){

    }

    public TsdkShareStatusInfo(String sharingDisplayName, String sharingNumber, TsdkShareStatus shareStatus, int componentId, TsdkAttendee sharingAttendee) {
        this.sharingDisplayName = sharingDisplayName;
        this.sharingNumber = sharingNumber;
        // Only the enum's index is stored; a null shareStatus throws NullPointerException after
        // the two strings are already set.
        this.shareStatus = shareStatus.getIndex();
        this.componentId = componentId;
        this.sharingAttendee = sharingAttendee;
    }

    public int getComponentId() {
        return componentId;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public TsdkAttendee getSharingAttendee() {
        return sharingAttendee;
    }

    public String getSharingDisplayName() {
        return sharingDisplayName;
    }

    public String getSharingNumber() {
        return sharingNumber;
    }

    public void setComponentId(int componentId) {
        this.componentId = componentId;
    }

    /**
     * Takes the enum but stores getIndex(), so getShareStatus returns that int rather than a
     * TsdkShareStatus.
     */
    public void setShareStatus(TsdkShareStatus shareStatus) {
        this.shareStatus = shareStatus.getIndex();
    }

    public void setSharingAttendee(TsdkAttendee sharingAttendee) {
        this.sharingAttendee = sharingAttendee;
    }

    public void setSharingDisplayName(String sharingDisplayName) {
        this.sharingDisplayName = sharingDisplayName;
    }

    public void setSharingNumber(String sharingNumber) {
        this.sharingNumber = sharingNumber;
    }


}
