/*
 * Holds the inputs for fetching a chat group's members: the group id, a timestamp string and an
 * int isSyncAll flag, all stored exactly as given.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkChatGroupMemberGetParam {

    /**
     * Kept as a String; this class neither parses nor validates it.
     */
    public String timestamp;

    public int isSyncAll;

    public String groupId;

    /**
     * Leaves both Strings null and isSyncAll 0.
     */
    public TsdkChatGroupMemberGetParam()
    {

    }

    public TsdkChatGroupMemberGetParam(String timestamp, int isSyncAll, String groupId)
    {
        this.timestamp = timestamp;
        this.isSyncAll = isSyncAll;
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getIsSyncAll() {
        return isSyncAll;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsSyncAll(int isSyncAll) {
        this.isSyncAll = isSyncAll;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
