package com.huawei.ecterminalsdk.base;

/**
 * 未发送消息
 *
 */
public class TsdkChatMsgUndeliverInfo {
	/**
	 * A TsdkChatMsgUndeliverReason index. The default 0 reads as
	 * TSDK_E_CHAT_MSG_UNDELIVER_UNKNOWN.
	 */
	public int reasonType;

	public TsdkChatMsgInfo chatMsg;

    
    public TsdkChatMsgUndeliverInfo() {
    }

    public TsdkChatMsgUndeliverInfo(TsdkChatMsgUndeliverReason reasonType, TsdkChatMsgInfo chatMsg) {
	// A null reasonType throws NullPointerException.
	this.reasonType = reasonType.getIndex();
	// Kept by reference, not copied.
	this.chatMsg = chatMsg;
    }

	/**
	 * @return the reasonType
	 */
	public int getReasonType() {
		return reasonType;
	}

	/**
	 * @param reasonType the reasonType to set
	 */
	public void setReasonType(TsdkChatMsgUndeliverReason reasonType) {
		this.reasonType = reasonType.getIndex();
	}

	/**
	 * @return the chatMsg
	 */
	public TsdkChatMsgInfo getChatMsg() {
		return chatMsg;
	}

	/**
	 * @param chatMsg the chatMsg to set
	 */
	public void setChatMsg(TsdkChatMsgInfo chatMsg) {
		this.chatMsg = chatMsg;
	}
	
	
}
