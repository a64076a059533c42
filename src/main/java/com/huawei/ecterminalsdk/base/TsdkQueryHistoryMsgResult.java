/*
 * Holds the outcome of a history-message query, as carried in TsdkQueryHistoryMessage.Response. It
 * keeps separate lists and counts for chat messages and SMS, an overall match total, and the
 * message type and query mode used. The counts are separate fields and are not derived from the
 * list sizes. Enum-typed inputs are stored as their getIndex values and read back as ints.
 */
package com.huawei.ecterminalsdk.base;

import java.util.List;

public class TsdkQueryHistoryMsgResult {
    // 查询原始账号
    public String origin;

    // 聊天消息列表
    public List<TsdkChatMsgInfo> chatMsgList;

    // 短信消息列表
    public List<TsdkSmsInfo> smsMsgList;

    // 返回聊天消息个数
    public int chatMsgCount;

    // 返回短信消息个数
    public int smsMsgCount;

    // 满足查询条件的消息个数
    public int totalCount;

    // 查询的历史消息类型
    public int historyMsgType;

    // 查询消息的方式
    public int queryType;

    /**
     * Both lists stay null and every count stays 0 until filled, so getChatMsgList and
     * getSmsMsgList can return null.
     */
    public TsdkQueryHistoryMsgResult() {
    }

    public TsdkQueryHistoryMsgResult(String origin, List<TsdkChatMsgInfo> chatMsgList, List<TsdkSmsInfo> smsMsgList,
            int chatMsgCount, int smsMsgCount, int totalCount, TsdkHistoryChatMsgType historyMsgType,
            TsdkHistoryChatMsgQueryType queryType) {
        this.origin = origin;
        // Lists are stored by reference, not copied; a caller that later changes its list also
        // changes this result.
        this.chatMsgList = chatMsgList;
        this.smsMsgList = smsMsgList;
        this.chatMsgCount = chatMsgCount;
        this.smsMsgCount = smsMsgCount;
        this.totalCount = totalCount;
        // A null historyMsgType or queryType throws NullPointerException at these getIndex calls.
        this.historyMsgType = historyMsgType.getIndex();
        this.queryType = queryType.getIndex();
    }

    public int getChatMsgCount() {
        return this.chatMsgCount;
    }

    public void setChatMsgCount(int chatMsgCount) {
        this.chatMsgCount = chatMsgCount;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this object.
     */
    public List<TsdkChatMsgInfo> getChatMsgList() {
        return this.chatMsgList;
    }

    public void setChatMsgList(List<TsdkChatMsgInfo> chatMsgList) {
        this.chatMsgList = chatMsgList;
    }

    public int getHistoryMsgType() {
        return this.historyMsgType;
    }

    public void setHistoryMsgType(TsdkHistoryChatMsgType historyMsgType) {
        this.historyMsgType = historyMsgType.getIndex();
    }

    public String getOrigin() {
        return this.origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public int getQueryType() {
        return this.queryType;
    }

    public void setQueryType(TsdkHistoryChatMsgQueryType queryType) {
        this.queryType = queryType.getIndex();
    }

    public int getSmsMsgCount() {
        return this.smsMsgCount;
    }

    public void setSmsMsgCount(int smsMsgCount) {
        this.smsMsgCount = smsMsgCount;
    }

    public List<TsdkSmsInfo> getSmsMsgList() {
        return this.smsMsgList;
    }

    public void setSmsMsgList(List<TsdkSmsInfo> smsMsgList) {
        this.smsMsgList = smsMsgList;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
