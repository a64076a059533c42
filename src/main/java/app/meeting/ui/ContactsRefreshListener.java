/*
 * On pull-to-refresh, reads the device contacts again when no phone numbers are loaded yet, and
 * otherwise re-queries using the numbers already held.
 */
package app.meeting.ui;

import com.torvatix.v.activity.ContactsActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class ContactsRefreshListener implements OnRefreshListener {
    public final ContactsActivity activity;

    public ContactsRefreshListener(ContactsActivity contactsActivity) {
        this.activity = contactsActivity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        if (this.activity.getPhoneNumbers().isEmpty()) {
            this.activity.loadContactsList();
        } else if (!this.activity.getPhoneNumbers().isEmpty()) {
            this.activity.queryContacts();
        }
    }
}
