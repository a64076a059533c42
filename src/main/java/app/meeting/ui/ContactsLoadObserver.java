/*
 * Receives the ready signal from ContactsLoadObservable and calls the activity's queryContacts for
 * any value. On error it shows a "failed to get contacts" toast and dismisses the loading dialog.
 */
package app.meeting.ui;

import com.torvatix.v.activity.ContactsActivity;

import io.reactivex.observers.DisposableObserver;

public final class ContactsLoadObserver extends DisposableObserver {
    public final ContactsActivity activity;

    @Override
    public void onComplete() {
    }

    public ContactsLoadObserver(ContactsActivity contactsActivity) {
        this.activity = contactsActivity;
    }

    @Override
    public void onNext(Object obj) {
        loadContacts(((Number) obj).intValue());
    }

    @Override
    public void onError(Throwable th) {
        this.activity.showToast(this.activity, "获取通讯录失败");
        this.activity.dismissLoadingDialog();
    }

    /**
     * The integer argument is ignored.
     */
    public void loadContacts(int i) {
        this.activity.queryContacts();
    }
}
