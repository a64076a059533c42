package com.huawei.ecterminalsdk.base;

/*
 * Stand-in for the Huawei conference SDK type TsdkAddFriendReqParam (the SDK's jars and native libraries are
 * not available): a friend to add to a contact group.
 */
public class TsdkAddFriendReqParam {
    public long groupId;
    public String staffAccount;
    public String displayName;

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setStaffAccount(String staffAccount) {
        this.staffAccount = staffAccount;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
