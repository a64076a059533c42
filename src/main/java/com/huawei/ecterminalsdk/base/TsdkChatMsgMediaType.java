/*
 * Maps integer message media codes to constants; TsdkChatMsgInfo stores the int from getIndex in
 * chatMediaType, and enumOf converts a code back. Codes run from 0 to 11 but skip 6, and toString
 * prints the code rather than the constant name.
 */
package com.huawei.ecterminalsdk.base;

/**
 * 媒体类型
 *
 */
public enum TsdkChatMsgMediaType {
    /**
     * 文本消息
     */
    TSDK_E_CHAT_MSG_MEDIA_TYPE_TEXT(0),
    /**
     * 语音消息
     */
    TSDK_E_CHAT_MSG_MEDIA_TYPE_AUDIO(1),
    /**
     * 视频消息
     */
    TSDK_E_CHAT_MSG_MEDIA_TYPE_VIDEO(2),
    /**
     * 图片消息
     */
    TSDK_E_CHAT_MSG_MEDIA_TYPE_IMAGE(3),
    /**
     * 文件消息
     */
    TSDK_E_CHAT_MSG_MEDIA_TYPE_FILE(4),
    /**
     * 广播消息
     */
    TSDK_E_CHAT_MSG_MEDIA_TYPE_PUBLIC(5),
    /**
     * 名片分享
     */
    TSDK_E_CHAT_MSG_MEDIA_TYPE_CARD_SHARE(7),
    /**
     * 图文消息
     */
    TSDK_E_CHAT_MSG_MEDIA_TYPE_IMAGE_TEXT(8),
    /**
     * 邮件消息
     */
    TSDK_E_CHAT_MSG_MEDIA_TYPE_EMAIL(9),
    /**
     * 卡片文本消息
     */
    TSDK_E_CHAT_MSG_MEDIA_TYPE_CARD_TEXT(10),
    /**
     * 消息类型范围边界值
     */
    TSDK_E_CHAT_MSG_MEDIA_TYPE_BUTT(11);

    public int index;

    /**
     * 构造函数
     * 
     * @param value 参数值
     */
    private TsdkChatMsgMediaType(int value) {
        this.index = value;
    }

    /**
     * 查找枚举值
     * 
     * @param value 参数值
     * @return 对应的枚举
     */
    public static TsdkChatMsgMediaType enumOf(int value) {
        TsdkChatMsgMediaType[] enumArray = TsdkChatMsgMediaType.values();

        for (TsdkChatMsgMediaType enumValue : enumArray) {
            // Matches on the stored code, not on ordinal(): the card-share constant is seventh in
            // declaration order (ordinal 6) but has code 7.
            if (enumValue.index == value) {
                return enumValue;
            }
        }

        // Returned for codes with no constant, for example 6 or 12; the boundary code 11 does
        // match.
        return null;
    }

    /**
     * 获取index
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
