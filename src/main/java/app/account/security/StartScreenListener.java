/*
 * On click, the safe-settings fragment pushes a new ChangePasswordFragment with start, not
 * startForResult, so no request code is attached.
 */
package app.account.security;

import android.view.View;

import app.download.ui.ChangePasswordFragment;

public final class StartScreenListener implements View.OnClickListener {
    public final SafeSettingsFragment fragment;

    public StartScreenListener(SafeSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.start(ChangePasswordFragment.Companion.newInstance());
    }
}
