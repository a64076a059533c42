// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg.model): the entry of one session in the
// recent-contact list: its last message, time, unread count and the app's tag bits. MsgService
// keeps these in memory and updates them through onMessage/clearUnread.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;

/**
 * In the real SDK RecentContact is an interface whose fields the SDK itself fills in; this class
 * is instead updated by its caller through onMessage and clearUnread.
 */
public class RecentContact implements Serializable {
    private final String contactId;
    private final SessionTypeEnum sessionType;
    private String recentMessageId;
    private String fromAccount;
    private String content;
    private MsgTypeEnum msgType;
    private MsgStatusEnum msgStatus;
    private MsgAttachment attachment;
    private long time;
    private long tag;
    private int unreadCount;

    public RecentContact(String contactId, SessionTypeEnum sessionType) {
        this.contactId = contactId;
        this.sessionType = sessionType;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public String getRecentMessageId() {
        return recentMessageId;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    /**
     * The digest of the last message: its text, or a bracketed word for a picture, file or card.
     */
    public String getContent() {
        return content;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public MsgStatusEnum getMsgStatus() {
        return msgStatus;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public long getTime() {
        return time;
    }

    public long getTag() {
        return tag;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void onMessage(IMMessage message, boolean unread) {
        recentMessageId = message.getUuid();
        fromAccount = message.getFromAccount();
        msgType = message.getMsgType();
        msgStatus = message.getStatus();
        attachment = message.getAttachment();
        time = message.getTime();
        switch (message.getMsgType()) {
            case image:
                content = "[图片]";
                break;
            case file:
                content = "[文件]";
                break;
            default:
                content = message.getContent();
        }
        if (unread) {
            unreadCount++;
        }
    }

    public void clearUnread() {
        unreadCount = 0;
    }
}
