/*
 * Click handler that sends a tap on the bind-mailbox screen to the back press of the fragment's
 * _mActivity.
 */
package app.account.security;

import android.view.View;

public final class BackClickListenerA implements View.OnClickListener {
    public final BindMailboxFragment fragment;

    public BackClickListenerA(BindMailboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment._mActivity.onBackPressed();
    }
}
