package app.meeting.ui;

import com.torvatix.v.activity.ContactsActivity;

import f.m.a.b.a.j_2;
import f.m.a.b.f.d_2;

public final class ContactsRefreshListener implements d_2 {
    public final ContactsActivity activity;

    public ContactsRefreshListener(ContactsActivity contactsActivity) {
        this.activity = contactsActivity;
    }

    @Override
    public final void onRefresh(j_2 refreshLayout) {
        // With no phone numbers loaded yet, a refresh reloads device contacts; otherwise it only
        // re-queries registration for the cached numbers.
        if (ContactsActivity.getPhoneList(this.activity).isEmpty()) {
            ContactsActivity.loadPhoneContacts(this.activity);
        } else if (!ContactsActivity.getPhoneList(this.activity).isEmpty()) {
            ContactsActivity.queryRegisteredContacts(this.activity);
        }
    }
}
