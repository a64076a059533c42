/*
 * Receives the unread-count response for one message request. On success it passes the counts and
 * the message type of its own stored request to showUnreadBadge, and completion always calls
 * onRequestEnd.
 */
package app.home.fragment;

import com.torvatix.m.ReqMsgVO;
import com.torvatix.m.msg.RespMsgCountVO;

import app.remote.api.ResultSubscriber;

import kotlin.jvm.internal.Intrinsics;

public final class MsgCountCallback extends ResultSubscriber<RespMsgCountVO> {
    public final MessageCenterFragment owner;
    /**
     * Kept per instance so that the badge is tied to the message type of the request that produced
     * this response.
     */
    public final ReqMsgVO request;

    public MsgCountCallback(MessageCenterFragment owner, ReqMsgVO request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void onSuccees(RespMsgCountVO t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        this.owner.showUnreadBadge(t, this.request.getMessageType());
    }

    @Override
    public void onComplete() {
        this.owner.onRequestEnd();
    }
}
