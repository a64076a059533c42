/*
 * On click, the safe-settings fragment opens a SigningContractFragment, created with a null
 * argument, through startForResult with request code 1.
 */
package app.account.security;

import android.view.View;

import app.auth.SigningContractFragment;

public final class OpenPickerListenerTwo implements View.OnClickListener {
    public final SafeSettingsFragment fragment;

    public OpenPickerListenerTwo(SafeSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startForResult(SigningContractFragment.Companion.create(null), 1);
    }
}
