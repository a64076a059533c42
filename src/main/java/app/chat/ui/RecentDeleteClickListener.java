/*
 * Delete action for a recent contact picked in the alert dialog. It deletes the contact through
 * NIM's MsgService, removes the row at the captured position from the fragment's adapter, then
 * posts a RecentReloadRunnable to reload the fragment's data.
 */
package app.chat.ui;

import app.home.fragment.BaseFragment;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public final class RecentDeleteClickListener implements CustomAlertDialog.onSeparateItemClickListener {
    public final RecentContact contact;
    public final int position;
    public final BaseFragment presenter;

    @Override
    public final void onClick() {
        NIMClient.getService(MsgService.class).deleteRecentContact(this.contact);
        BaseQuickAdapter adapter = BaseFragment.getAdapter(presenter);
        // Removing the row here updates the list immediately, before the posted reload runs.
        adapter.remove(position);
        BaseFragment fragment = presenter;
        // The full reload goes through the fragment's postRunnable instead of running inside this
        // click handler.
        fragment.postRunnable(new RecentReloadRunnable(this));
    }

    public RecentDeleteClickListener(BaseFragment presenter, RecentContact contact, int position) {
        super();
        this.presenter = presenter;
        this.contact = contact;
        this.position = position;
    }
}
