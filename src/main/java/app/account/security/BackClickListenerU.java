/*
 * Click handler that sends a tap on the verify-mailbox screen to the back press of the fragment's
 * _mActivity.
 */
package app.account.security;

import android.view.View;

public final class BackClickListenerU implements View.OnClickListener {
    public final VerifyMailboxFragment fragment;

    public BackClickListenerU(VerifyMailboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment._mActivity.onBackPressed();
    }
}
