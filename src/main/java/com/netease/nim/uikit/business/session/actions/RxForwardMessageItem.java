/*
 * Pairs a chat message with the screen context it came from, so one bus event carries both. The
 * fields are public and can also be read through the getters.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

/**
 * Sent on RxBus when a chat message is to be forwarded; context is the session screen.
 */
public class RxForwardMessageItem implements Serializable {

    public Context context;
    public IMMessage message;

    public RxForwardMessageItem(Context context, IMMessage message) {
        this.context = context;
        this.message = message;
    }

    public Context getContext() {
        return context;
    }

    public IMMessage getMessage() {
        return message;
    }
}
