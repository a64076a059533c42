// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.robot.model): the attachment of a robot
// message; the stand-in has no robots, so no message carries one.
package com.netease.nimlib.sdk.robot.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public interface RobotAttachment extends MsgAttachment {
    boolean isRobotSend();
}
