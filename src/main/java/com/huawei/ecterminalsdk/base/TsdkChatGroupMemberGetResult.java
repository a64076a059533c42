/*
 * Holds the outcome of fetching a chat group's members: the group id, a timestamp, the isSyncAll
 * flag, a member count and the list of TsdkImUserInfo entries. It repeats the fields of
 * TsdkChatGroupMemberGetParam and adds the count and the list. Every value is stored and returned
 * as passed.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkChatGroupMemberGetResult {
    /**
     * Stored independently of memberList; nothing here keeps it equal to memberList.size().
     */
    public int memberCount;

    public String timestamp;

    public int isSyncAll;

    /**
     * The list reference is kept as given, so edits to the caller's list are seen here. It is null
     * after the no-argument constructor.
     */
    public List<TsdkImUserInfo> memberList;

    public String groupId;

    public TsdkChatGroupMemberGetResult()
    {

    }

    public TsdkChatGroupMemberGetResult(int memberCount, String timestamp, int isSyncAll, List<TsdkImUserInfo> memberList, String groupId)
    {
        this.memberCount = memberCount;
        this.timestamp = timestamp;
        this.isSyncAll = isSyncAll;
        this.memberList = memberList;
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getIsSyncAll() {
        return isSyncAll;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public List<TsdkImUserInfo> getMemberList() {
        return memberList;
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

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberList(List<TsdkImUserInfo> memberList) {
        this.memberList = memberList;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
