// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): an action button of the session
// screen (its icon and title). The screen gives it the session (Container) and its place in the
// action row, calls onClick() when tapped, and hands it back the results of the activities it
// started with makeRequestCode(code) as onActivityResult(code, ...).
package com.netease.nim.uikit.business.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;

public abstract class BaseAction implements Serializable {
    private final int iconResId;
    private final int titleId;
    private transient Container container;
    private int index;

    protected BaseAction(int iconResId, int titleId) {
        this.iconResId = iconResId;
        this.titleId = titleId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleId() {
        return titleId;
    }

    public Container getContainer() {
        return container;
    }

    public void setContainer(Container container) {
        this.container = container;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Activity getActivity() {
        return container.activity;
    }

    public String getAccount() {
        return container.account;
    }

    public SessionTypeEnum getSessionType() {
        return container.sessionType;
    }

    public abstract void onClick();

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void sendMessage(IMMessage message) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * Marks a request code with this action's place, so that the screen can route the result.
     */
    protected int makeRequestCode(int requestCode) {
        // A request code above 255 silently loses its high bits here, unlike the kit's BaseAction,
        // which throws IllegalArgumentException when the code uses more than the lower 8 bits.
        return ((index + 1) << 8) + (requestCode & 0xff);
    }
}
