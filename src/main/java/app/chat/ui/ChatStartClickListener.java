/*
 * Opens a one-to-one NIM chat with the account in an order's IM record when a view is clicked,
 * with the base class filtering out double clicks. If the fragment has an order attachment, a
 * custom message carrying it is built and passed to the session. Otherwise the session opens with
 * no message.
 */
package app.chat.ui;

import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.torvatix.m.OrderAccountIMVO;
import com.torvatix.sjoem.NoDoubleClickListener;

public final class ChatStartClickListener extends NoDoubleClickListener {
    public final View view;
    public final OrderAccountIMVO.OrderAccountIM im;
    public final OrderAccountFragment fragment;

    @Override
    public void onNoDoubleClick(View v) {
        // The attachment is read again below, so the custom-message branch runs only while the
        // fragment returns a non-null attachment.
        if (fragment.getOrderAttachment() != null) {

            IMMessage message = MessageBuilder.createCustomMessage(im.getImId(), SessionTypeEnum.P2P, "你有一条新的聊天信息", fragment.getOrderAttachment());
            // The clicked view serves only as a Context for launching the session.
            NimUIKit.startP2PSession(this.view.getContext(), this.im.getImId(), message);
        } else {
            NimUIKit.startP2PSession(this.view.getContext(), this.im.getImId());

        }

    }

    public ChatStartClickListener(OrderAccountFragment fragment, View view, OrderAccountIMVO.OrderAccountIM im) {
        super();
        this.fragment = fragment;
        this.view = view;
        this.im = im;
    }
}
