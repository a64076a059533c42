/*
 * Maps the integer source codes 0 (IM dialog) and 1 (meeting), plus boundary 2, to constants;
 * TsdkChatMsgInfo keeps the int from getIndex in sourceType.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkChatMsgSourceType
{
	/*
	 * @brief  IM会话界面
	 */
	TSDK_E_CHAT_MSG_SOURCE_IM_DIALOG(0),

	/*
	 * @brief  会议
	 */
	TSDK_E_CHAT_MSG_SOURCE_MEETING(1),

	/*
	 * @brief  来源类型范围边界值
	 */
	TSDK_E_CHAT_MSG_SOURCE_TYPE_BUTT(2);

	public int index;

	private TsdkChatMsgSourceType(int value)
	{
		this.index = value;
	}

	public static TsdkChatMsgSourceType enumOf(int value)
	{
		TsdkChatMsgSourceType[] enumArray = TsdkChatMsgSourceType.values();

		for (TsdkChatMsgSourceType enumValue : enumArray)
		{
			if (enumValue.index == value)
			{
				return enumValue;
			}
		}

		// Reached for any code other than 0, 1 or 2.
		return null;
	}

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
