// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg): observers of messages and recent
// contacts. MsgService calls them on the main looper: received messages, the status of a sent
// message, changed and deleted recent contacts, revoked messages.
package com.netease.nimlib.sdk.msg;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgServiceObserve {
    private final List<Observer<List<IMMessage>>> receive = new CopyOnWriteArrayList<>();
    private final List<Observer<IMMessage>> status = new CopyOnWriteArrayList<>();
    private final List<Observer<List<RecentContact>>> recent = new CopyOnWriteArrayList<>();
    private final List<Observer<RecentContact>> recentDeleted = new CopyOnWriteArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revoke = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        set(receive, observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        set(status, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        set(recent, observer, register);
    }

    public void observeRecentContactDeleted(Observer<RecentContact> observer, boolean register) {
        set(recentDeleted, observer, register);
    }

    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        set(revoke, observer, register);
    }

    void notifyReceive(List<IMMessage> messages) {
        post(receive, messages);
    }

    void notifyStatus(IMMessage message) {
        post(status, message);
    }

    void notifyRecent(List<RecentContact> contacts) {
        post(recent, contacts);
    }

    void notifyRecentDeleted(RecentContact contact) {
        post(recentDeleted, contact);
    }

    void notifyRevoke(RevokeMsgNotification notification) {
        post(revoke, notification);
    }

    private static <T> void set(List<Observer<T>> list, Observer<T> observer, boolean register) {
        if (register) {
            if (!list.contains(observer)) {
                list.add(observer);
            }
        } else {
            list.remove(observer);
        }
    }

    private static <T> void post(final List<Observer<T>> list, final T event) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Observer<T> observer : list) {
                    observer.onEvent(event);
                }
            }
        });
    }
}
