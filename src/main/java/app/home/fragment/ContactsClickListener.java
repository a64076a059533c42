package app.home.fragment;

import android.view.View;

import app.main.contacts.ContactsFragment;
import com.torvatix.sjoem.NoDoubleClickListener;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 通讯录：my contacts open over the main screen (started by the tab host).
 */
public final class ContactsClickListener extends NoDoubleClickListener {
    public final MessageCenterFragment fragment;

    public ContactsClickListener(MessageCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View v) {
        ((SupportFragment) fragment.getParentFragment()).start(ContactsFragment.Companion.newInstance());
    }
}
