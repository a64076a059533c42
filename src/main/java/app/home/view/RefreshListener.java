/*
 * On a pull-to-refresh, deletes the local IM path, clears the fragment's messages and marks a
 * request as started. It then requests the message lists and the counts for both the BUSINESS and
 * SYSTEM types.
 */
package app.home.view;

import com.torvatix.m.ReqMsgVO;
import com.torvatix.sjoem.FileUtils;

import java.util.List;

import app.meeting.home.view.base.BaseFragment;

public final class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    public final MessageFragment owner;

    public RefreshListener(MessageFragment messageFragment) {
        this.owner = messageFragment;
    }

    @Override
    public final void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout it) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(it, "it");
        // Clearing comes first, so the four responses fill an empty view instead of mixing with
        // old entries.
        FileUtils.deleteIMPath();
        this.owner.clearMessages();
        BaseFragment.onRequestStart(this.owner, (List) null, 1, null);
        this.owner.loadMsgList(new ReqMsgVO("BUSINESS", null, Integer.valueOf(1), 2, null));
        this.owner.loadMsgList(new ReqMsgVO("SYSTEM", null, Integer.valueOf(1), 2, null));
        this.owner.loadMsgCount(new ReqMsgVO("SYSTEM", null, null, 6, null));
        this.owner.loadMsgCount(new ReqMsgVO("BUSINESS", null, null, 6, null));
    }
}
