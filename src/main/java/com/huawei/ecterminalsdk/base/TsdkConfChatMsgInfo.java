package com.huawei.ecterminalsdk.base;

// Conference chat message information
public class TsdkConfChatMsgInfo {
    // Sender account
    public String senderNumber;
    // Conference sender details
    public TsdkAttendee sender;
    // Chat message content
    public String chatMsg;
    // Conference chat message type, see the definition of TsdkConfChatType
    public int chatType;
    // Recipient account
    public String reviciverNumber;
    // The sending time of a chat message
    public long time;
    // Length of the chat message content
    public int chatMsgLen;
    // Display name of the message sender.
    public String senderDisplayName;

    public TsdkConfChatMsgInfo(String senderNumber, TsdkAttendee sender, String chatMsg, TsdkConfChatType chatType,
            String reviciverNumber, long time, int chatMsgLen, String senderDisplayName) {
        // All fields are stored as given except chatType, which is kept as its getIndex() value,
        // so a null chatType throws NullPointerException. chatMsgLen is taken as passed and is not
        // derived from chatMsg.
        this.senderNumber = senderNumber;
        this.sender = sender;
        this.chatMsg = chatMsg;
        this.chatType = chatType.getIndex();
        this.reviciverNumber = reviciverNumber;
        this.time = time;
        this.chatMsgLen = chatMsgLen;
        this.senderDisplayName = senderDisplayName;
    }

    /**
     * Leaves time and chatType at 0, chatMsgLen at 0, and all references null.
     */
    public TsdkConfChatMsgInfo() {
    }

    /**
     * Get chat message
     *
     * @return chatMsg
     */
    public String getChatMsg() {
        return chatMsg;
    }

    /**
     * Get length of chat message
     *
     * @return chatMsgLen
     */
    public int getChatMsgLen() {
        return chatMsgLen;
    }

    /**
     * Get chat message type
     *
     * @return chatType
     * @see TsdkConfChatType
     */
    public int getChatType() {
        return chatType;
    }

    /**
     * Get receiver accounts
     *
     * @return reviciverNumber
     */
    public String getReviciverNumber() {
        return reviciverNumber;
    }

    /**
     * Get sender internal information
     *
     * @return sender
     */
    public TsdkAttendee getSender() {
        return sender;
    }

    /**
     * Get display name of the message sender.
     *
     * @return senderDisplayName
     */
    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    /**
     * Get sender accounts
     *
     * @return senderNumber
     */
    public String getSenderNumber() {
        return senderNumber;
    }

    /**
     * Get chat time
     *
     * @return time
     */
    public long getTime() {
        return time;
    }

    /**
     * Set chat message
     *
     * @param chatMsg chatMsg
     */
    public void setChatMsg(String chatMsg) {
        // Replacing the text does not update chatMsgLen; set both together so they stay
        // consistent.
        this.chatMsg = chatMsg;
    }

    /**
     * Set length of chat message
     *
     * @param chatMsgLen chatMsgLen
     */
    public void setChatMsgLen(int chatMsgLen) {
        this.chatMsgLen = chatMsgLen;
    }

    /**
     * Set chat message type
     *
     * @param chatType chatType
     * @see TsdkConfChatType
     */
    public void setChatType(TsdkConfChatType chatType) {
        // Only the enum's index is kept; a null argument throws and leaves the old type.
        this.chatType = chatType.getIndex();
    }

    /**
     * Set receiver accounts
     *
     * @param reviciverNumber reviciverNumber
     */
    public void setReviciverNumber(String reviciverNumber) {
        this.reviciverNumber = reviciverNumber;
    }

    /**
     * Set sender internal information
     *
     * @param sender sender
     */
    public void setSender(TsdkAttendee sender) {
        this.sender = sender;
    }

    /**
     * Set display name of the message sender.
     *
     * @param senderDisplayName senderDisplayName
     */
    public void setSenderDisplayName(String senderDisplayName) {
        this.senderDisplayName = senderDisplayName;
    }

    /**
     * Set sender accounts
     *
     * @param senderNumber senderNumber
     */
    public void setSenderNumber(String senderNumber) {
        this.senderNumber = senderNumber;
    }

    /**
     * Set chat time
     *
     * @param time time
     */
    public void setTime(long time) {
        this.time = time;
    }
}
