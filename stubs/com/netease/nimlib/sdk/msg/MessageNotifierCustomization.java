// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.msg): texts of the new-message notification
// (a null answer keeps the default text); kept in SDKOptions.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MessageNotifierCustomization {
    String makeNotifyContent(String nick, IMMessage message);

    String makeTicker(String nick, IMMessage message);

    String makeRevokeMsgTip(String revokeAccount, IMMessage item);
}
