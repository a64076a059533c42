// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): the text that replaces a revoked
// message.
package com.netease.nim.uikit.api.wrapper;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MessageRevokeTip {
    public static String getRevokeTipContent(IMMessage item, String revokeAccount) {
        String account = TextUtils.isEmpty(revokeAccount) ? item.getFromAccount() : revokeAccount;
        if (account != null && account.equals(NimUIKit.getAccount())) {
            return "你撤回了一条消息";
        }
        return NimUIKit.getDisplayName(account, item.getSessionType()) + "撤回了一条消息";
    }
}
