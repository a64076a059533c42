/*
 * Records which message was marked read: origin, target, message ID and history message type. The
 * type is taken as a TsdkHistoryChatMsgType but kept as its getIndex() int. Its getter therefore
 * returns an int while its setter takes the enum.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 标记消息已读信息
 */
public class TsdkMsgReadIndInfo {
    public String origin;
    /**
     * Uses a long, so message IDs beyond the int range fit.
     */
    public long msgId;                           //消息ID
    public int historyMsgType;                 //归属TSDK_E_HISTORY_CHAT_MSG_TYPE
    public String target;

    /**
     * Leaves origin and target null, and msgId and historyMsgType 0.
     */
    public TsdkMsgReadIndInfo() {
    }

    public TsdkMsgReadIndInfo(String origin, long msgId, TsdkHistoryChatMsgType historyMsgType, String
            target) {
        this.origin = origin;
        this.msgId = msgId;
        // A null historyMsgType throws NullPointerException, leaving target unassigned.
        this.historyMsgType = historyMsgType.getIndex();
        this.target = target;
    }

    public int getHistoryMsgType() {
        return historyMsgType;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getOrigin() {
        return origin;
    }

    public String getTarget() {
        return target;
    }

    /**
     * Converts the enum to its index; a null argument throws NullPointerException.
     */
    public void setHistoryMsgType(TsdkHistoryChatMsgType historyMsgType) {
        this.historyMsgType = historyMsgType.getIndex();
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
