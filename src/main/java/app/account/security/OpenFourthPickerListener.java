/*
 * On click, the safe-settings fragment opens a new BindMailboxFragment through startForResult with
 * request code 1.
 */
package app.account.security;

import android.view.View;

public final class OpenFourthPickerListener implements View.OnClickListener {
    public final SafeSettingsFragment fragment;

    public OpenFourthPickerListener(SafeSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.startForResult(BindMailboxFragment.Companion.newInstance(), 1);
    }
}
