/*
 * Click handler that sends a tap on the safe-settings screen to the back press of the fragment's
 * _mActivity.
 */
package app.account.security;

import android.view.View;

public final class BackClickListenerM implements View.OnClickListener {
    public final SafeSettingsFragment fragment;

    public BackClickListenerM(SafeSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment._mActivity.onBackPressed();
    }
}
