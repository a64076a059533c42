/*
 * Receives the result of the available-service request for the message center fragment: a
 * successful value is passed to openServiceChat, and completion always calls onRequestEnd on the
 * same fragment.
 */
package app.home.fragment;

import com.torvatix.m.login.AvailableServiceVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableServiceCallback extends ResultSubscriber<AvailableServiceVO> {
    public final MessageCenterFragment owner;

    public AvailableServiceCallback(MessageCenterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccees(AvailableServiceVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        this.owner.openServiceChat(t);
    }

    @Override
    public void onComplete() {
        this.owner.onRequestEnd();
    }
}
