// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.chatroom): builds chat-room messages; a
// chat-room picture is an image message in a ChatRoom session.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

public class ChatRoomMessageBuilder {
    /**
     * Returns a plain IMMessage, while the SDK returns a ChatRoomMessage, which is an IMMessage
     * subtype.
     */
    public static IMMessage createChatRoomImageMessage(String roomId, File file, String displayName) {
        return MessageBuilder.createImageMessage(roomId, SessionTypeEnum.ChatRoom, file, displayName);
    }
}
