/*
 * Opens BindMailboxFragment from the user info page as a start that returns a result, so the host
 * can tell the reply apart from others by request code 1.
 */
package app.download.ui;

import android.view.View;

import app.account.security.BindMailboxFragment;

public final class OpenBindMailboxClickListener implements View.OnClickListener {
    public OpenBindMailboxClickListener(UserInfoFragment host) {
        this.host = host;
    }

    public final UserInfoFragment host;

    /**
     * Opens mailbox binding with request code 1, the same code the phone flows use.
     */
    @Override
    public final void onClick(View it) {
        this.host.startForResult(BindMailboxFragment.Companion.newInstance(), 1);
    }
}
