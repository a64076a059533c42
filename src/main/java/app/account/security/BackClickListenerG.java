/*
 * Click handler that sends a tap on the bind-phone screen to the back press of the fragment's
 * _mActivity.
 */
package app.account.security;

import android.view.View;

public final class BackClickListenerG implements View.OnClickListener {
    public final BindPhoneFragment fragment;

    public BackClickListenerG(BindPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment._mActivity.onBackPressed();
    }
}
