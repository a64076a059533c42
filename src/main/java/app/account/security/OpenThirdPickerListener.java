/*
 * On click, the safe-settings fragment opens a new VerifyPhoneFragment through startForResult with
 * request code 1.
 */
package app.account.security;

import android.view.View;

public final class OpenThirdPickerListener implements View.OnClickListener {
    public final SafeSettingsFragment fragment;

    public OpenThirdPickerListener(SafeSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startForResult(VerifyPhoneFragment.Companion.newInstance(), 1);
    }
}
