/*
 * Answers the recent-contacts UI callbacks for a BaseFragment. A click opens a team or
 * person-to-person chat for the contact, and finished loading calls the fragment's getData.
 * Unread-count changes are ignored, and both digest methods return null for every input.
 */
package app.home.fragment;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.RecentContactsCallback;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import kotlin.jvm.internal.Intrinsics;

/**
 * 最近联系人列表回调监听类
 */
public final class RecentContactsListener implements RecentContactsCallback {
    /**
     * 消息变化
     *
     * @param unreadCount 未读消息数量
     */
    @Override
    public void onUnreadCountChange(int unreadCount) {
    }

    /**
     * 点击监听
     *
     * @param recent 最近联系
     */
    @Override
    public void onItemClick(RecentContact recent) {
        Intrinsics.checkParameterIsNotNull(recent, "recent");
        // Sessions of any type other than Team or P2P do nothing on click.
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            // Uses the fragment's current activity as the context for the new chat screen.
            NimUIKit.startTeamSession(fragment.getActivity(), recent.getContactId());
        } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
            NimUIKit.startP2PSession(fragment.getActivity(), recent.getContactId());
        }
    }

    /**
     * @param recentContact 最近联系
     * @param attachment 附件
     */
    @Override
    public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
        Intrinsics.checkParameterIsNotNull(recentContact, "recentContact");
        Intrinsics.checkParameterIsNotNull(attachment, "attachment");
        // Null for every contact and attachment, so no digest text is supplied from here.
        return null;
    }

    /**
     * @param recent 最近联系
     */
    @Override
    public String getDigestOfTipMsg(RecentContact recent) {
        Intrinsics.checkParameterIsNotNull(recent, "recent");
        return null;
    }

    /**
     * 刷新最近联系列表
     */
    @Override
    public void onRecentContactsLoaded() {
        // Loading finishing is the point where the fragment pulls its data.
        fragment.getData();
    }

    /**
     * 最近联系人列表回调监听类
     *
     * @param fragment 父类
     */
    public RecentContactsListener(final BaseFragment fragment) {
        this.fragment = fragment;
    }

    public final BaseFragment fragment;
}
