// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg): the message store, kept in memory for
// the life of the process. A sent message (text, picture, file, the app's custom cards) is kept in
// its session, its status is handed to the MsgServiceObserve observers, and the session's entry in
// the recent-contact list is updated; a message from another account (saveMessageToLocal) counts as
// unread there until the session is read (clearUnreadCount, or while it is the chatting session).
// Custom attachments travel as JSON: the stored message carries what the registered parser makes
// of attachment.toJson(true). A file message's file goes up to the file host (setFileHost: the
// replacement backend of this JVM), whose URL the message then carries; a received one has no local
// path until it is downloaded. Sending needs a login (AuthService); without one the message fails.
package com.netease.nimlib.sdk.msg;

import android.text.TextUtils;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

public class MsgService {
    /** setChattingAccount: no session is open. */
    public static final String MSG_CHATTING_ACCOUNT_NONE = null;
    /** sendMessage without a login: nothing can carry the message. */
    public static final int CODE_NOT_LOGGED_IN = 408;

    private final AuthService auth;
    private final MsgServiceObserve observe;
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();
    private final Map<String, RecentContact> recents = new LinkedHashMap<>();
    private MsgAttachmentParser parser;
    private String chattingKey;
    private BiFunction<String, byte[], String> fileHost;

    public MsgService(AuthService auth, MsgServiceObserve observe) {
        this.auth = auth;
        this.observe = observe;
    }

    public void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    /** Where file messages' files go: a file's name and bytes in, the URL that serves it out. */
    public void setFileHost(BiFunction<String, byte[], String> fileHost) {
        this.fileHost = fileHost;
    }

    /**
     * resend is ignored, while the SDK uses it to send again a message that failed; here store
     * moves an already kept message to the end of its session whether resend is set or not.
     */
    public synchronized InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        boolean online = auth.getStatus() == StatusCode.LOGINED;
        if (message.getFromAccount() == null) {
            message.setFromAccount(auth.getAccount());
        }
        message.setDirect(MsgDirectionEnum.Out);
        message.setStatus(online ? MsgStatusEnum.success : MsgStatusEnum.fail);
        if (online && message.getAttachment() != null) {
            message.setAttachStatus(AttachStatusEnum.transferred);
        }
        // Only file messages go to the file host, so a picture keeps its local file, while the SDK
        // uploads the file of picture attachments too.
        if (online && message.getMsgType() == MsgTypeEnum.file) {
            upload(message);
        }
        if (online && message.getMsgType() == MsgTypeEnum.custom && parser != null && message.getAttachment() != null) {
            MsgAttachment parsed = parser.parse(message.getAttachment().toJson(true));
            if (parsed != null) {
                message.setAttachment(parsed);
            }
        }
        store(message, false);
        // The status observers get one event carrying the final status, while the SDK first
        // reports the message as sending.
        observe.notifyStatus(message);
        return online ? InvocationFuture.<Void>success(null) : InvocationFuture.<Void>failure(CODE_NOT_LOGGED_IN);
    }

    /**
     * Keeps a message without sending it; one from another account is received (In) and unread
     * unless its session is the chatting one. With notify the receive observers get it, and a
     * received one outside the chatting session shows its status-bar notice (MessageNotifier).
     */
    public synchronized InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        String self = auth.getAccount();
        boolean incoming = message.getFromAccount() != null && !message.getFromAccount().equals(self);
        message.setDirect(incoming ? MsgDirectionEnum.In : MsgDirectionEnum.Out);
        message.setStatus(MsgStatusEnum.success);
        if (incoming && message.getMsgType() == MsgTypeEnum.file) {
            upload(message);
            ((FileAttachment) message.getAttachment()).setPath(null);
        }
        String key = key(message.getSessionId(), message.getSessionType());
        store(message, incoming && !key.equals(chattingKey));
        if (notify) {
            observe.notifyReceive(Collections.singletonList(message));
            if (incoming && !key.equals(chattingKey)) {
                MessageNotifier.show(message, recents.get(key).getContent());
            }
        }
        return InvocationFuture.success(null);
    }

    public synchronized InvocationFuture<Void> revokeMessage(IMMessage message) {
        List<IMMessage> list = sessions.get(key(message.getSessionId(), message.getSessionType()));
        if (list == null || !list.remove(message)) {
            return InvocationFuture.failure(404);
        }
        observe.notifyRevoke(new RevokeMsgNotification(message, auth.getAccount()));
        return InvocationFuture.success(null);
    }

    /**
     * The session's messages, oldest first, skipping the newest offset ones and keeping at most
     * limit before them.
     */
    public synchronized InvocationFuture<List<IMMessage>> queryMessageList(String account, SessionTypeEnum sessionType, long offset, int limit) {
        List<IMMessage> list = sessions.get(key(account, sessionType));
        List<IMMessage> result = new ArrayList<>();
        if (list != null) {
            int end = (int) Math.max(0, list.size() - offset);
            result.addAll(list.subList(Math.max(0, end - limit), end));
        }
        return InvocationFuture.success(result);
    }

    /**
     * The recent contacts, newest first.
     */
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        Collections.sort(list, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact o1, RecentContact o2) {
                return Long.compare(o2.getTime(), o1.getTime());
            }
        });
        return InvocationFuture.success(list);
    }

    public synchronized void updateRecent(RecentContact contact) {
        recents.put(key(contact.getContactId(), contact.getSessionType()), contact);
        observe.notifyRecent(Collections.singletonList(contact));
    }

    public synchronized void deleteRecentContact(RecentContact contact) {
        RecentContact removed = recents.remove(key(contact.getContactId(), contact.getSessionType()));
        if (removed != null) {
            observe.notifyRecentDeleted(removed);
        }
    }

    /**
     * The stand-in has no server copy, so this deletes the entry of the one list it keeps.
     */
    public synchronized InvocationFuture<Void> deleteRoamingRecentContact(String contactId, SessionTypeEnum sessionType) {
        RecentContact removed = recents.remove(key(contactId, sessionType));
        if (removed != null) {
            observe.notifyRecentDeleted(removed);
        }
        return InvocationFuture.success(null);
    }

    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        sessions.remove(key(account, sessionType));
    }

    public synchronized void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        RecentContact contact = recents.get(key(account, sessionType));
        if (contact != null && contact.getUnreadCount() > 0) {
            contact.clearUnread();
            observe.notifyRecent(Collections.singletonList(contact));
        }
    }

    /**
     * The session open on screen: it is read, and what arrives in it stays read.
     */
    public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
        // Any non-empty account is taken as one session's id, so the SDK's
        // MSG_CHATTING_ACCOUNT_ALL, which means every session is open, has no counterpart here.
        if (TextUtils.isEmpty(account)) {
            chattingKey = null;
            return;
        }
        chattingKey = key(account, sessionType);
        clearUnreadCount(account, sessionType);
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (RecentContact contact : recents.values()) {
            total += contact.getUnreadCount();
        }
        return total;
    }

    /** Sends a file message's file (once) to the file host; the message then carries the host's URL. */
    private void upload(IMMessage message) {
        FileAttachment file = (FileAttachment) message.getAttachment();
        if (fileHost != null && file.getUrl().startsWith("file:")) {
            try {
                file.setUrl(fileHost.apply(file.getDisplayName(), Files.readAllBytes(new File(file.getPath()).toPath())));
            } catch (IOException e) {
                message.setAttachStatus(AttachStatusEnum.fail);
            }
        }
    }

    private void store(IMMessage message, boolean unread) {
        String key = key(message.getSessionId(), message.getSessionType());
        List<IMMessage> list = sessions.get(key);
        if (list == null) {
            list = new ArrayList<>();
            sessions.put(key, list);
        }
        // A resent message moves to the end of its session.
        for (Iterator<IMMessage> it = list.iterator(); it.hasNext(); ) {
            if (it.next().isTheSame(message)) {
                it.remove();
            }
        }
        list.add(message);
        RecentContact contact = recents.get(key);
        if (contact == null) {
            contact = new RecentContact(message.getSessionId(), message.getSessionType());
            recents.put(key, contact);
        }
        contact.onMessage(message, unread);
        observe.notifyRecent(Collections.singletonList(contact));
    }

    private static String key(String account, SessionTypeEnum sessionType) {
        return sessionType + "/" + account;
    }
}
