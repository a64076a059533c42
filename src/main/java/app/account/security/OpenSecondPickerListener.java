/*
 * On click, the safe-settings fragment opens a new BindPhoneFragment through startForResult with
 * request code 1.
 */
package app.account.security;

import android.view.View;

public final class OpenSecondPickerListener implements View.OnClickListener {
    public final SafeSettingsFragment fragment;

    public OpenSecondPickerListener(SafeSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startForResult(BindPhoneFragment.Companion.newInstance(), 1);
    }
}
