package com.huawei.ecterminalsdk.base;

/**
 * Chat message type. The values are not contiguous: 8, 9, 12, 13 and 15 to 19 have no constant,
 * and there is no boundary constant.
 */
public enum TsdkChatMsgType
{
	/**
	 * 单聊
	 */
	TSDK_E_CHAT_MSG_TYPE_SINGLE_CHAT(0),

	/**
	 * 临时聊天
	 */
	TSDK_E_CHAT_MSG_TYPE_TEMP(1),

	/**
	 * 固定群
	 */
	TSDK_E_CHAT_MSG_TYPE_FIXED_GROUP(2),

	/**
	 * 临时群
	 */
	TSDK_E_CHAT_MSG_TYPE_TEMP_GROUP(3),

	/**
	 * 求助聊天
	 */
	TSDK_E_CHAT_MSG_TYPE_HELP(4),

	/**
	 * 应用服务
	 */
	TSDK_E_CHAT_MSG_TYPE_APP_NOTIFY(5),

	/**
	 * 讨论组
	 */
	TSDK_E_CHAT_MSG_TYPE_DISCUSSION_GROUP(6),

	/**
	 * 文件传输
	 */
	TSDK_E_CHAT_MSG_TYPE_FILE_TRANSFER(7),

	/**
	 * 系统通知
	 */
	TSDK_E_CHAT_MSG_TYPE_SYSTEM_NOTIFY(10),

	/**
	 * 系统广告
	 */
	TSDK_E_CHAT_MSG_TYPE_SYSTEM_AD(11),

	/**
	 * 多方会议
	 */
	TSDK_E_CHAT_MSG_TYPE_MULTI_MEETINGS(14),

	/**
	 * 如果属于群消息，则此字段标识群消息通知 如果属于好友消息，则此字段标识好友消息通知
	 */
	TSDK_E_CHAT_MSG_TYPE_IM_NOTIFY(20),

	/**
	 * 自动回复
	 */
	TSDK_E_CHAT_MSG_TYPE_AUTO_REPLAY(101);

	public int index;

	/**
	 * 构造函数
	 * 
	 * @param value 参数值
	 */
	private TsdkChatMsgType(int value)
	{
		this.index = value;
	}

	/**
	 * 查找枚举值
	 * 
	 * @param value 参数值
	 * @return 对应的枚举
	 */
	public static TsdkChatMsgType enumOf(int value)
	{
		// Returns null for every unlisted value, including the gaps; 101 is the largest.
		TsdkChatMsgType[] enumArray = TsdkChatMsgType.values();
	
		for (TsdkChatMsgType enumValue : enumArray)
		{
			if (enumValue.index == value)
			{
				return enumValue;
			}
		}
	
		return null;
	}

	/**
	 * 获取index
	 * 
	 * @return int
	 */
	public int getIndex()
	{
		return this.index;
	}

	@Override
	public String toString()
	{
		return String.valueOf(this.index);
	}
}
