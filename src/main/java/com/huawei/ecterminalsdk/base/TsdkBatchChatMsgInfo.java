/*
 * Groups a batch of chat messages with its metadata: a count, the message list, the smallest and
 * largest message ids, an int flag and an unread count. All of these are plain public fields with
 * pass-through accessors.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkBatchChatMsgInfo {

    /**
     * Set independently of chatMsgList; nothing here derives one from the other or keeps them
     * equal.
     */
    public int count;

    /**
     * Holds the caller's list reference itself, so changes made through either side are visible to
     * the other.
     */
    public List<TsdkChatMsgInfo> chatMsgList;

    /**
     * Both ids are long. Neither is computed from chatMsgList here, so they stay as supplied.
     */
    public long minMsgId;

    public long maxMsgId;

    public int isBeAt;

    public int unreadMsgCount;

    public TsdkBatchChatMsgInfo() {
    }

    /**
     * Stores every argument unchanged, including a null list.
     */
    public TsdkBatchChatMsgInfo(int count, List<TsdkChatMsgInfo> chatMsgList, long minMsgId, long maxMsgId,
                                int isBeAt, int unreadMsgCount) {
        this.count = count;
        this.chatMsgList = chatMsgList;
        this.minMsgId = minMsgId;
        this.maxMsgId = maxMsgId;
        this.isBeAt = isBeAt;
        this.unreadMsgCount = unreadMsgCount;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored list rather than a copy, so changes made through it alter this object's
     * contents.
     */
    public List<TsdkChatMsgInfo> getChatMsgList() {
        return chatMsgList;
    }

    public long getMinMsgId() {
        return minMsgId;
    }

    public long getMaxMsgId() {
        return maxMsgId;
    }

    public int getIsBeAt() {
        return isBeAt;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setChatMsgList(List<TsdkChatMsgInfo> chatMsgList) {
        this.chatMsgList = chatMsgList;
    }

    public void setMinMsgId(long minMsgId) {
        this.minMsgId = minMsgId;
    }

    public void setMaxMsgId(long maxMsgId) {
        this.maxMsgId = maxMsgId;
    }

    public void setIsBeAt(int isBeAt) {
        this.isBeAt = isBeAt;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }
}
