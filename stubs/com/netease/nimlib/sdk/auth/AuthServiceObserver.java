// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.auth): observers of the online status,
// called on the main looper whenever AuthService changes it.
package com.netease.nimlib.sdk.auth;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthServiceObserver {
    private final List<Observer<StatusCode>> onlineStatus = new CopyOnWriteArrayList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            onlineStatus.add(observer);
        } else {
            onlineStatus.remove(observer);
        }
    }

    void notifyOnlineStatus(final StatusCode status) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (Observer<StatusCode> observer : onlineStatus) {
                    observer.onEvent(status);
                }
            }
        });
    }
}
