/*
 * Click handler that sends a tap on the verify-phone screen to the back press of the fragment's
 * _mActivity.
 */
package app.account.security;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final VerifyPhoneFragment fragment;

    public BackClickListener(VerifyPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment._mActivity.onBackPressed();
    }
}
