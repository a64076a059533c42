/*
 * Serves as the recent-contacts callback. It supplies no custom digests, reloads the fragment's
 * data once contacts have loaded, ignores unread-count changes and opens a chat session for a
 * clicked contact.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import kotlin.jvm.internal.Intrinsics;

public final class RecentContactsListener implements RecentContactsCallback {

    public final BaseFragment fragment;

    public RecentContactsListener(BaseFragment baseFragment) {
        fragment = baseFragment;
    }


    @Override
    public String getDigestOfTipMsg(RecentContact recent) {
        Intrinsics.checkParameterIsNotNull(recent, "recent");
        // Always returns null, so no custom digest text is supplied for tip messages.
        return null;
    }

    @Override
    public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
        Intrinsics.checkParameterIsNotNull(recentContact, "recentContact");
        Intrinsics.checkParameterIsNotNull(attachment, "attachment");
        // Also returns null for every attachment, whatever its type.
        return null;
    }

    @Override
    public void onRecentContactsLoaded() {
        // Runs each time the contacts finish loading, so the fragment re-reads its data after
        // every load.
        fragment.getData();
    }

    @Override
    public void onUnreadCountChange(int unreadCount) {
    }

    @Override
    public void onItemClick(RecentContact recent) {
        Intrinsics.checkParameterIsNotNull(recent, "recent");
        // Team contacts open a team session and P2P contacts open a one-to-one session, both keyed
        // by contact id and started from the fragment's activity. A click on any other session
        // type does nothing.
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            NimUIKit.startTeamSession(fragment.getActivity(), recent.getContactId());
        } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
            NimUIKit.startP2PSession(fragment.getActivity(), recent.getContactId());
        }
    }
}
