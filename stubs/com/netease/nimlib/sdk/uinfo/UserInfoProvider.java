// Stand-in for NetEase IM SDK (com.netease.nimlib.sdk.uinfo): the app's answer to "who is this
// account", set in SDKOptions.userInfoProvider.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface UserInfoProvider {
    String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType);
}
