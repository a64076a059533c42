/*
 * Holds the results of a chat group search: the list of TsdkChatGroupInfo, the offset of this
 * result set, how many entries it holds and an overall total. All four values are stored and
 * returned as given, with no cross-check between them.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkChatGroupQueryResult {
    /**
     * Kept separately from the list; nothing here ties it to chatGroupInfoList.size() or to
     * currentResultCount.
     */
    public int chatGroupTotalCount;

    /**
     * The list reference is stored as given, not copied, and is null after the no-argument
     * constructor.
     */
    public List<TsdkChatGroupInfo> chatGroupInfoList;

    public int queryOffset;

    public int currentResultCount;

    public TsdkChatGroupQueryResult()
    {

    }

    public TsdkChatGroupQueryResult(int chatGroupTotalCount, List<TsdkChatGroupInfo> chatGroupInfoList, int queryOffset, int currentResultCount)
    {
        this.chatGroupTotalCount = chatGroupTotalCount;
        this.chatGroupInfoList = chatGroupInfoList;
        this.queryOffset = queryOffset;
        this.currentResultCount = currentResultCount;
    }

    public List<TsdkChatGroupInfo> getChatGroupInfoList() {
        return chatGroupInfoList;
    }

    public int getChatGroupTotalCount() {
        return chatGroupTotalCount;
    }

    public int getCurrentResultCount() {
        return currentResultCount;
    }

    public int getQueryOffset() {
        return queryOffset;
    }

    public void setChatGroupInfoList(List<TsdkChatGroupInfo> chatGroupInfoList) {
        this.chatGroupInfoList = chatGroupInfoList;
    }

    public void setChatGroupTotalCount(int chatGroupTotalCount) {
        this.chatGroupTotalCount = chatGroupTotalCount;
    }

    public void setCurrentResultCount(int currentResultCount) {
        this.currentResultCount = currentResultCount;
    }

    public void setQueryOffset(int queryOffset) {
        this.queryOffset = queryOffset;
    }
}
