/*
 * Describes one message to mark as read: its origin string, a long message id and a history
 * message type kept as an int. TsdkSetMsgReadParam collects these in a list.
 */
package com.huawei.ecterminalsdk.base;

public class TsdkSetMsgReadInfo {
    public String origin;
    public long msgId;
    public int historyMsgType;

    /**
     * Leaves origin null, msgId 0 and historyMsgType 0.
     */
    public TsdkSetMsgReadInfo(){

    }

    public TsdkSetMsgReadInfo(String origin, long msgId, TsdkHistoryChatMsgType historyMsgType) {
        this.origin = origin;
        this.msgId = msgId;
        this.historyMsgType = historyMsgType.getIndex();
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

    /**
     * Takes the enum but stores only its index, so getHistoryMsgType returns an int, not the enum;
     * a null argument throws NullPointerException.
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


}
