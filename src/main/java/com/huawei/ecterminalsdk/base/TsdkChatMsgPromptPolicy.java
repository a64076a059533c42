/*
 * Maps integer message prompt policy codes 0 to 3 to constants, with enumOf as a linear lookup
 * from code to constant that yields null when nothing matches, and toString returning the bare
 * code.
 */
package com.huawei.ecterminalsdk.base;

public enum TsdkChatMsgPromptPolicy
{
	/*
	 * @brief  接收消息不提醒, 接收消息后不计入未读消息
	 */
	TSDK_E_CHAT_MSG_RECEIVE_NO_PROMPT(0),

	/*
	 * @brief  接收消息提示, 接收消息后计入未读消息
	 */
	TSDK_E_CHAT_MSG_RECEIVE_AND_PROMPT(1),

	/*
	 * @brief  有新消息提示, 接收消息后计入未读消息
	 */
	TSDK_E_CHAT_MSG_RECEIVE_AND_PROMPT_UNREAD(2),

	/*
	 * @brief 消息提示策略范围边界值
	 */
	TSDK_E_CHAT_MSG_PROMPT_POLICY_BUTT(3);

	public int index;

	private TsdkChatMsgPromptPolicy(int value)
	{
		this.index = value;
	}

	public static TsdkChatMsgPromptPolicy enumOf(int value)
	{
		TsdkChatMsgPromptPolicy[] enumArray = TsdkChatMsgPromptPolicy.values();

		for (TsdkChatMsgPromptPolicy enumValue : enumArray)
		{
			if (enumValue.index == value)
			{
				return enumValue;
			}
		}

		return null;
	}

	public int getIndex()
	{
		return this.index;
	}

	@Override
	public String toString()
	{
		// Gives "2" for the unread-prompt constant, not its name.
		return String.valueOf(this.index);
	}
}
