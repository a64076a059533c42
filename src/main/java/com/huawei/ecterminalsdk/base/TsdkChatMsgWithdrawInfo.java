package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 *消息撤回携带的信息。
 *
 */
public class TsdkChatMsgWithdrawInfo {
	// 原始群组可以只有UserId
	public String origin;

	/**
	 * withdrawMsgCount is set separately, and nothing here checks it against this list's size.
	 */
	public List<TsdkMsgBaseInfo> withdrawMsgList;// 消息列表

	public long unreadMsgId;// 最新的MsgId及>该id的消息都表示已读

	public String target; // 被撤回的目标号码
	public int withdrawMsgCount; // 消息个数
	/**
	 * The default 0 matches no TsdkChatMsgBaseType, so enumOf on a default-built object returns
	 * null.
	 */
	public int withdrawMsgType; // TsdkChatMsgBaseType

	public TsdkChatMsgWithdrawInfo() {
	    super();
	}

	/**
	 * @param origin
	 * @param withdrawMsgList
	 * @param unreadMsgId
	 * @param target
	 * @param withdrawMsgCount
	 * @param withdrawMsgType
	 */
	public TsdkChatMsgWithdrawInfo(String origin, List<TsdkMsgBaseInfo> withdrawMsgList,
	        long unreadMsgId, String target, int withdrawMsgCount, TsdkChatMsgBaseType withdrawMsgType) {
	    super();
	    this.origin = origin;
	    // The list is kept as passed, not copied.
	    this.withdrawMsgList = withdrawMsgList;
	    this.unreadMsgId = unreadMsgId;
	    this.target = target;
	    this.withdrawMsgCount = withdrawMsgCount;
	    // A null withdrawMsgType throws NullPointerException, and the constructor does not
	    // complete.
	    this.withdrawMsgType = withdrawMsgType.getIndex();
	}

	/**
	 * @return the origin
	 */
	public String getOrigin() {
		return origin;
	}

	/**
	 * @param origin the origin to set
	 */
	public void setOrigin(String origin) {
		this.origin = origin;
	}

	/**
	 * @return the withdrawMsgList
	 */
	public List<TsdkMsgBaseInfo> getWithdrawMsgList() {
		return withdrawMsgList;
	}

	/**
	 * @param withdrawMsgList the withdrawMsgList to set
	 */
	public void setWithdrawMsgList(List<TsdkMsgBaseInfo> withdrawMsgList) {
		this.withdrawMsgList = withdrawMsgList;
	}

	/**
	 * @return the unreadMsgId
	 */
	public long getUnreadMsgId() {
		return unreadMsgId;
	}

	/**
	 * @param unreadMsgId the unreadMsgId to set
	 */
	public void setUnreadMsgId(long unreadMsgId) {
		this.unreadMsgId = unreadMsgId;
	}

	/**
	 * @return the target
	 */
	public String getTarget() {
		return target;
	}

	/**
	 * @param target the target to set
	 */
	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * @return the withdrawMsgCount
	 */
	public int getWithdrawMsgCount() {
		return withdrawMsgCount;
	}

	/**
	 * @param withdrawMsgCount the withdrawMsgCount to set
	 */
	public void setWithdrawMsgCount(int withdrawMsgCount) {
		this.withdrawMsgCount = withdrawMsgCount;
	}

	/**
	 * @return the withdrawMsgType
	 */
	public int getWithdrawMsgType() {
		// Returns the raw index, 1 for one-to-one or 2 for group; TsdkChatMsgBaseType.enumOf maps
		// it back.
		return withdrawMsgType;
	}

	/**
	 * @param withdrawMsgType the withdrawMsgType to set
	 */
	public void setWithdrawMsgType(TsdkChatMsgBaseType withdrawMsgType) {
		this.withdrawMsgType = withdrawMsgType.getIndex();
	}
	
	
}
