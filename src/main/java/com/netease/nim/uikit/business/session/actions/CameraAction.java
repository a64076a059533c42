/*
 * The camera entry of the message input panel: a click runs the inherited pick flow and then
 * toClick(1), and each picked file is sent as an image message. onPicked uses the chat-room
 * builder when the container's session is a chat room and the general builder otherwise, naming
 * the image after the file, then passes the result to sendMessage.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Context;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class CameraAction extends PickImageAction {
    public Context context;
    public CameraAction(Context context) {
        super(R.drawable.message_camera, R.string.input_panel_camera, true);
        this.context=context;
    }
    @Override
    public void onClick() {
        super.onClick();
        toClick(1);
    }

    @Override
    public void onPicked(File file) {
        IMMessage message = null;
        // 针对聊天室
        if (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) {
            message = ChatRoomMessageBuilder.createChatRoomImageMessage(
                    getAccount(),
                    file,
                    file.getName()
            );
        } else {
            message = MessageBuilder.createImageMessage(
                    getAccount(),
                    getSessionType(),
                    file, file.getName());

        }
        sendMessage(message);

    }
}
