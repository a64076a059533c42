/*
 * Reads the phone's contacts into ContactsActivity when subscribed, filling its phone number
 * collection and a phone-to-contact map, then emits 0 to signal they are ready.
 * ContactsLoadObserver receives that signal.
 */
package app.meeting.ui;

import com.torvatix.sjoem.contacts.ContactUtils;
import com.torvatix.sjoem.contacts.ContactsVO;
import com.torvatix.v.activity.ContactsActivity;

import java.util.ArrayList;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ContactsLoadObservable implements ObservableOnSubscribe<Integer> {
    public final ContactsActivity activity;

    public ContactsLoadObservable(ContactsActivity contactsActivity) {
        this.activity = contactsActivity;
    }

    @Override
    public final void subscribe(ObservableEmitter<Integer> emitter) {
        try {
            this.activity.setPhoneContacts(ContactUtils.getPhoneContacts(this.activity));
            // For a phone number shared by two contacts, the map keeps only the contact read last.
            for (ContactsVO contactsVO : this.activity.getPhoneContacts()) {
                this.activity.getPhoneNumbers().add(contactsVO.getPhone());
                this.activity.getContactMap().put(contactsVO.getPhone(), contactsVO);
            }
            // The value carries no data; 0 only triggers the observer.
            emitter.onNext(Integer.valueOf(0));
        } catch (Exception e) {
            emitter.onError(e);
        }
        // Runs after onError as well; the RxJava emitter ignores signals after a terminal one.
        emitter.onComplete();
    }
}
