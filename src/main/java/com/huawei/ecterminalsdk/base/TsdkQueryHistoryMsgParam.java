/*
 * Describes a history-message query: an origin string, a message id, a count and two settings
 * stored as enum indices. The constructor and the two enum setters convert
 * TsdkHistoryChatMsgQueryType and TsdkHistoryChatMsgType through getIndex, and the getters return
 * the raw ints. TsdkQueryHistoryMessage carries this object in its Param.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkQueryHistoryMsgParam {
    public String origin;

    public long msgId;

    public int count;

    public int queryType;

    public int historyMsgType;

    public TsdkQueryHistoryMsgParam() {
    }

    public TsdkQueryHistoryMsgParam(String origin, long msgId, int count, TsdkHistoryChatMsgQueryType queryType,
            TsdkHistoryChatMsgType historyMsgType) {
        this.origin = origin;
        this.msgId = msgId;
        this.count = count;
        // getIndex is called on both enums, so a null queryType or historyMsgType throws
        // NullPointerException before the object is complete.
        this.queryType = queryType.getIndex();
        this.historyMsgType = historyMsgType.getIndex();
    }

    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getHistoryMsgType() {
        return this.historyMsgType;
    }

    public void setHistoryMsgType(TsdkHistoryChatMsgType historyMsgType) {
        this.historyMsgType = historyMsgType.getIndex();
    }

    public long getMsgId() {
        return this.msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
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
}
