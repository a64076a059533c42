// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit): true keeps a message from being
// forwarded (asked before the session screen offers 转发).
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgForwardFilter {
    boolean shouldIgnore(IMMessage message);
}
