/*
 * Runs when the delete item of the recent-contact dialog is picked. It asks the messaging service
 * to delete the roaming recent-contact record for the stored contact and reports the outcome
 * through RecentDeleteCallback.
 */
package app.home.fragment;

import com.netease.nim.uikit.common.ui.dialog.CustomAlertDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

    public final class RecentDeleteDialogListener implements CustomAlertDialog.onSeparateItemClickListener {

        public final BaseFragment owner;
        public final RecentContact contact;

        public RecentDeleteDialogListener(BaseFragment owner, RecentContact contact) {
            this.owner = owner;
            this.contact = contact;
        }

        @Override
        public final void onClick() {
            // The contact id and session type together select the record. The callback receives
            // this listener so it can reach the activity of the fragment.
            NIMClient.getService(MsgService.class).deleteRoamingRecentContact(contact.getContactId(),
                    contact.getSessionType()).setCallback(new RecentDeleteCallback(this));
        }
    }
