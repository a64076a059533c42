/*
 * Hands a message-list response, together with the request's message type, to the owning
 * MessageFragment's updateMessagePreview, and ends the request on completion.
 */
package app.home.view;

import app.remote.api.ResultSubscriber;

import com.torvatix.m.ReqMsgVO;
import com.torvatix.m.msg.RespMsgListVO;

public final class MessageListCallback extends ResultSubscriber<RespMsgListVO> {
    public final MessageFragment owner;
    public final ReqMsgVO request;

    public MessageListCallback(MessageFragment messageFragment, ReqMsgVO reqMsgVO) {
        this.owner = messageFragment;
        this.request = reqMsgVO;
    }

    @Override
    public void onSuccees(RespMsgListVO t) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(t, "t");
        this.owner.updateMessagePreview(t, this.request.getMessageType());
    }

    @Override
    public void onComplete() {
        // Unlike MessageCountCallback, this does not finish the refresh layout.
        this.owner.onRequestEnd();
    }
}
