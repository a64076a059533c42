package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkAttendeeBaseInfo (the SDK's jars and native libraries are
 * not available): an attendee's number, name and role.
 */
public class TsdkAttendeeBaseInfo {
    public String number;
    public String displayName;
    public int role;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getRole() {
        return role;
    }

    public void setRole(TsdkConfRole role) {
        this.role = role.getIndex();
    }
}
