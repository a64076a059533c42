/*
 * Runs when the delete item of a recent-contact dialog is chosen. It removes the recent contact
 * from the message service and clears its chat history by contact id and session type. It then
 * removes the row at the stored position from the fragment's adapter and posts a RefreshRunnable
 * that calls refreshData with true.
 */
package app.home.fragment;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import kotlin.jvm.internal.Intrinsics;

/**
 * 删除聊天人员
 */
public final class DeleteRecentContactListener implements CustomAlertDialog.onSeparateItemClickListener {
    @Override
    public final void onClick() {
        NIMClient.getService(MsgService.class).deleteRecentContact(this.contact);
        NIMClient.getService(MsgService.class).clearChattingHistory(this.contact.getContactId(),
                this.contact.getSessionType());
        BaseQuickAdapter adapter = BaseFragment.getAdapter(this.fragment);
        if (adapter == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            // The stored position must still be this contact's row, because it was captured when
            // the listener was built and is not looked up again.
            adapter.remove(this.position);
            // RefreshRunnable reads the fragment back through this listener's fragment field.
            this.fragment.postRunnable(new RefreshRunnable(this));
        }
    }

    /**
     * 删除联系人监听
     *
     * @param fragment 父类
     * @param contact 联系人
     * @param position 列表位置
     */
    public DeleteRecentContactListener(BaseFragment fragment, RecentContact contact, int position) {
        this.fragment = fragment;
        this.contact = contact;
        this.position = position;
    }

    public final BaseFragment fragment;

    public final RecentContact contact;
    public final int position;
}
