/*
 * Handles the result of an invite request for one contact row of ContactsActivity. It shows a
 * loading dialog on start and hides it on completion. On an error code it toasts the server's
 * message. On success it marks the row available and updates the counters.
 */
package app.meeting.ui;

import app.base.BaseActivity;
import app.remote.api.ResultSubscriber;

import com.torvatix.base.MApplication;
import com.torvatix.m.BaseVO;
import com.torvatix.m.ContactsTorvatixVO;
import com.torvatix.v.activity.ContactsActivity;

public final class ContactsInviteCallback extends ResultSubscriber<BaseVO> {
    public final ContactsActivity activity;
    /**
     * Index into both the activity's contacts list and its adapter; it must still point at the
     * same row when the response arrives.
     */
    public final int position;

    public ContactsInviteCallback(ContactsActivity contactsActivity, int i) {
        this.activity = contactsActivity;
        this.position = i;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.activity.showLoadingDialog(null, true);
    }

    @Override
    public void onComplete() {
        this.activity.dismissLoadingDialog();
    }

    @Override
    public void onCodeError(int i, String str) {
        this.activity.showToast(this.activity, str);
    }

    @Override
    public void onSuccees(BaseVO baseVO) {
        // The element is cast to ContactsTorvatixVO, so the list must hold that type at this
        // index.
        Object obj = this.activity.getContactsList().get(this.position);
        ((ContactsTorvatixVO) obj).setAvailable(true);
        this.activity.getAdapter().notifyItemChanged(this.position);
        ContactsActivity contactsActivity = this.activity;
        // One fewer unavailable contact, e.g. 3 becomes 2, and the new value is copied into
        // MApplication's activity count.
        contactsActivity.setUnavailableCount(contactsActivity.getUnavailableCount() - 1);
        MApplication.Companion.setActivityCount(this.activity.getUnavailableCount());
    }
}
