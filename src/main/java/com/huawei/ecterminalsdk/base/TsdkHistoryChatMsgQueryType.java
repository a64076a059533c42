/*
 * Lists the history chat message query types, with indexes 0 to 2. enumOf walks values() in order
 * and returns the first constant whose index matches. It returns null for anything else, such as
 * -1 or 3, and toString gives the index as text.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkHistoryChatMsgQueryType {

    TSDK_E_HISTORY_CHAT_MSG_QUERY_BEFORE(0),
    TSDK_E_HISTORY_CHAT_MSG_QUERY_FIRST(1),
    TSDK_E_HISTORY_CHAT_MSG_QUERY_TYPE_BUTT(2);

    public int index;

    private TsdkHistoryChatMsgQueryType(int index) {
        this.index = index;
    }

    public static TsdkHistoryChatMsgQueryType enumOf(int index) {
        for (TsdkHistoryChatMsgQueryType TsdkHistoryChatMsgQueryType : TsdkHistoryChatMsgQueryType.values()) {
            if (TsdkHistoryChatMsgQueryType.index == index) {
                return TsdkHistoryChatMsgQueryType;
            }
        }
        return null;
    }

    public int getIndex() {
        return index;
    }

    @Override
    public String toString(){
        return index + "";
    }
}
