/*
 * Maps integer codes for one-to-one (1) and group (2) messages to constants; the withdraw classes
 * keep the int from getIndex, and enumOf turns such an int back into a constant.
 */
package com.huawei.ecterminalsdk.base;

/**
 *消息类型
 *
 */
public enum TsdkChatMsgBaseType
{
	/**
	 * Userid表示对方的userid(单个用户)
	 */
	TSDK_E_CHAT_MSG_BASE_TYPE_P2P_MSG(1),

	/**
	 * Userid表示groupid(群组)
	 */
	TSDK_E_CHAT_MSG_BASE_TYPE_GROUP_MSG(2),

	/**
	 * 消息类型范围边界值
	 */
	TSDK_E_CHAT_MSG_WITHDRAW_TYPE_BUTT(3);

	public int index;

	/**
	 * 构造函数
	 * 
	 * @param value 参数值
	 */
	private TsdkChatMsgBaseType(int value)
	{
		this.index = value;
	}

	/**
	 * 查找枚举值
	 * 
	 * @param value 参数值
	 * @return 对应的枚举
	 */
	public static TsdkChatMsgBaseType enumOf(int value)
	{
		TsdkChatMsgBaseType[] enumArray = TsdkChatMsgBaseType.values();
	
		for (TsdkChatMsgBaseType enumValue : enumArray)
		{
			if (enumValue.index == value)
			{
				return enumValue;
			}
		}
	
		// Reached for codes outside 1 to 3, such as 0, so callers must handle null.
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
