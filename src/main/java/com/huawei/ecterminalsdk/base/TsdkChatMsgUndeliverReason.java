/*
 * Maps integer codes explaining why a chat message was not delivered to constants;
 * TsdkChatMsgUndeliverInfo stores the int from getIndex in reasonType, and enumOf turns a received
 * code back into a constant.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 消息未发送原因
 *
 */
public enum TsdkChatMsgUndeliverReason {
    /**
     * 未知原因
     */
    TSDK_E_CHAT_MSG_UNDELIVER_UNKNOWN(0),

    /**
     * 未获得相关权限
     */
    TSDK_E_CHAT_MSG_UNDELIVER_NOT_ALLOW(1),

    /**
     * 超出聊天室允许的最大未读数
     */
    TSDK_E_CHAT_MSG_UNDELIVER_EXCEED_LIMIT(2),

    /**
     * 原因边界值
     */
    TSDK_E_CHAT_MSG_UNDELIVER_REASON_BUTT(3);

    public int index;

    /**
     * 构造函数
     * 
     * @param value 参数值
     */
    private TsdkChatMsgUndeliverReason(int value) {
        this.index = value;
    }

    /**
     * 查找枚举值
     * 
     * @param value 参数值
     * @return 对应的枚举
     */
    public static TsdkChatMsgUndeliverReason enumOf(int value) {
        TsdkChatMsgUndeliverReason[] enumArray = TsdkChatMsgUndeliverReason.values();

        for (TsdkChatMsgUndeliverReason enumValue : enumArray) {
            // Compares the explicit code field; here codes equal declaration order, so enumOf(2)
            // gives the exceed-limit constant.
            if (enumValue.index == value) {
                return enumValue;
            }
        }

        // No constant has this code, for example -1 or 4.
        return null;
    }

    /**
     * 获取枚举值
     * 
     * @return int
     */
    public int getIndex() {
        return this.index;
    }

    @Override
    public String toString() {
        return String.valueOf(this.index);
    }
}
