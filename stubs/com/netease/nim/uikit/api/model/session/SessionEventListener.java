// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): what the session screen calls when a
// sender's name (the avatar's place) is tapped or long-pressed.
package com.netease.nim.uikit.api.model.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {
    void onAvatarClicked(Context context, IMMessage message);

    void onAvatarLongClicked(Context context, IMMessage message);

    void onAckMsgClicked(Context context, IMMessage message);
}
