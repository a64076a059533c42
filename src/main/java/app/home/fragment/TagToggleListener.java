/*
 * Toggles the sticky tag on a recent contact: it removes RECENT_TAG_STICKY if the tag is set and
 * adds it otherwise. It then saves the changed contact through the message service and refreshes
 * the fragment with refreshData(false).
 */
package app.home.fragment;

import com.netease.nim.uikit.common.CommonUtil;
import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

/**
 * 标签点击监听
 */
public final class TagToggleListener implements CustomAlertDialog.onSeparateItemClickListener {
    /**
     * 标签点击监听
     */
    @Override
    public final void onClick() {
        if (CommonUtil.isTagSet(this.contact, BaseFragment.RECENT_TAG_STICKY)) {
            CommonUtil.removeTag(this.contact, BaseFragment.RECENT_TAG_STICKY);
        } else {
            CommonUtil.addTag(this.contact, BaseFragment.RECENT_TAG_STICKY);
        }

        // Saved after the toggle so the service holds the new tag state before the list is
        // refreshed.
        NIMClient.getService(MsgService.class).updateRecent(contact);
        BaseFragment.refreshData(this.fragment, false);
    }

    /**
     * 标签点击监听
     *
     * @param fragment 父类
     * @param contact 联系人
     */
    public TagToggleListener(BaseFragment fragment, RecentContact contact) {
        this.fragment = fragment;
        this.contact = contact;
    }

    public final BaseFragment fragment;

    public final RecentContact contact;
}
