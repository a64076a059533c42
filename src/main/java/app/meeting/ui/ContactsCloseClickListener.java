/*
 * Closes ContactsActivity when the view it is attached to is clicked; the clicked view itself is
 * not read.
 */
package app.meeting.ui;

import android.view.View;

import com.torvatix.v.activity.ContactsActivity;

public final class ContactsCloseClickListener implements View.OnClickListener {
    public final ContactsActivity activity;

    public ContactsCloseClickListener(ContactsActivity contactsActivity) {
        this.activity = contactsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
