package com.huawei.ecterminalsdk.base;

/**
 * 群类型
 *
 */
public enum TsdkChatGroupType
{
	/**
	 * 固定群
	 */
	TSDK_E_CHAT_GROUP_FIXED_GROUP(0),

	/**
	 * 讨论组，即临时群
	 */
	TSDK_E_CHAT_GROUP_DISCUSSION_GROUP(1),

	/**
	 * 群类型范围边界值
	 */
	TSDK_E_CHAT_GROUP_TYPE_BUTT(2);

	/**
	 * Each constant's number lives in this public field; getIndex() and toString() both read it.
	 */
	public int index;

	/**
	 * 构造函数
	 * 
	 * @param value 参数值
	 */
	private TsdkChatGroupType(int value)
	{
		this.index = value;
	}

	/**
	 * 查找枚举值
	 * 
	 * @param value 参数值
	 * @return 对应的枚举
	 */
	public static TsdkChatGroupType enumOf(int value)
	{
		// enumOf scans all constants. A number with no constant, such as 3 or -1, returns null,
		// and 2 returns the boundary constant.
		TsdkChatGroupType[] enumArray = TsdkChatGroupType.values();
	
		for (TsdkChatGroupType enumValue : enumArray)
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

	/**
	 * Prints the number, so FIXED_GROUP shows as "0"; name() gives the constant name.
	 */
	@Override
	public String toString()
	{
		return String.valueOf(this.index);
	}
    
}
