// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): puts a tip saying who revoked it in
// the place of a revoked message.
package com.netease.nim.uikit.api.wrapper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class NimMessageRevokeObserver implements Observer<RevokeMsgNotification> {
    @Override
    public void onEvent(RevokeMsgNotification notification) {
        IMMessage message = notification.getMessage();
        IMMessage tip = MessageBuilder.createTipMessage(message.getSessionId(), message.getSessionType());
        tip.setContent(MessageRevokeTip.getRevokeTipContent(message, notification.getRevokeAccount()));
        tip.setTime(message.getTime());
        NIMClient.getService(MsgService.class).saveMessageToLocal(tip, true);
    }
}
