/*
 * Lists the history chat message types. The indexes run from 0 to 4 and then jump to 30 and 31, so
 * enumOf returns null for 5 through 29 and for any other unlisted value. toString gives the index
 * as text, for example "30" for COMMAND.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkHistoryChatMsgType {
    TSDK_E_HISTORY_CHAT_MSG_TYPE_SINGLE_CHAT(0),
    TSDK_E_HISTORY_CHAT_MSG_TYPE_GROUP_CHAT(1),
    TSDK_E_HISTORY_CHAT_MSG_TYPE_SMS(2),
    TSDK_E_HISTORY_CHAT_MSG_TYPE_BULLETIN(3),
    TSDK_E_HISTORY_CHAT_MSG_TYPE_NOTIFY(4),
    TSDK_E_HISTORY_CHAT_MSG_TYPE_COMMAND(30),
    TSDK_E_HISTORY_CHAT_MSG_TYPE_BUTT(31);

    public int index;

    private TsdkHistoryChatMsgType(int index) {
        this.index = index;
    }

    public static TsdkHistoryChatMsgType enumOf(int index) {
        for (TsdkHistoryChatMsgType eHistoryChatMsgType : TsdkHistoryChatMsgType.values()) {
            if (eHistoryChatMsgType.index == index) {
                return eHistoryChatMsgType;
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
