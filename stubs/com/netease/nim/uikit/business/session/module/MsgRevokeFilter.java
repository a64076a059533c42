// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): true keeps a message from being
// revoked (asked before the session screen offers 撤回).
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
