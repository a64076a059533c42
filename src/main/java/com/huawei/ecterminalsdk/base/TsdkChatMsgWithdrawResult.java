package com.huawei.ecterminalsdk.base;

import java.util.List;

/**
 * 消息撤回结果信息
 *
 */
public class TsdkChatMsgWithdrawResult {
	//原始群组可以只有UserId
	public String origin;
	
	//撤回消息列表
	public List<TsdkMsgBaseInfo> withdrawMsgList;
	
	//被撤回的目标
	public String target;
	
	//撤回消息数量 
	public int withdrawMsgCount;
	
	//TsdkChatMsgBaseType
	public int withdrawMsgType;
	
	//请求撤回结果
	public int result;
	
	//超时时长，单位秒
	public int timeout;
	

	/**
	 * Leaves references null and ints 0, including withdrawMsgType, which then matches no
	 * TsdkChatMsgBaseType.
	 */
	public TsdkChatMsgWithdrawResult() {
	}

	/**
	 * @param origin
	 * @param withdrawMsgList
	 * @param target
	 * @param withdrawMsgCount
	 * @param withdrawMsgType
	 * @param result
	 * @param timeout
	 */
	public TsdkChatMsgWithdrawResult(String origin, List<TsdkMsgBaseInfo> withdrawMsgList,
	        String target, int withdrawMsgCount, TsdkChatMsgBaseType withdrawMsgType, int result,
	        int timeout) {
	    super();
	    this.origin = origin;
	    // Kept by reference. withdrawMsgCount is passed separately and is not derived from this
	    // list.
	    this.withdrawMsgList = withdrawMsgList;
	    this.target = target;
	    this.withdrawMsgCount = withdrawMsgCount;
	    // A null withdrawMsgType throws NullPointerException.
	    this.withdrawMsgType = withdrawMsgType.getIndex();
	    this.result = result;
	    // Seconds, not milliseconds; a millisecond timer needs it multiplied, so 30 becomes 30000.
	    this.timeout = timeout;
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
		// Returns the raw index; TsdkChatMsgBaseType.enumOf maps it back and gives null for 0.
		return withdrawMsgType;
	}

	/**
	 * @param withdrawMsgType the withdrawMsgType to set
	 */
	public void setWithdrawMsgType(TsdkChatMsgBaseType withdrawMsgType) {
		this.withdrawMsgType = withdrawMsgType.getIndex();
	}

	/**
	 * @return the result
	 */
	public int getResult() {
		return result;
	}

	/**
	 * @param result the result to set
	 */
	public void setResult(int result) {
		this.result = result;
	}

	/**
	 * @return the timeout
	 */
	public int getTimeout() {
		return timeout;
	}

	/**
	 * @param timeout the timeout to set
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	
	
}
