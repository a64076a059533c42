/*
 * Flips RegisterFragment's mode between 0 and 1 on each click, then passes the new value to
 * applyMode.
 */
package app.account.ui;

import android.view.View;

public final class RegisterModeToggleListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    public RegisterModeToggleListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (RegisterFragment.getMode(this.fragment) == 0) {
            RegisterFragment.setMode(this.fragment, 1);
        } else {
            // Any mode other than 0 or 1 is left as it is, and applyMode is not called.
            if (RegisterFragment.getMode(this.fragment) != 1) {
                return;
            }

            RegisterFragment.setMode(this.fragment, 0);
        }

        RegisterFragment.applyMode(this.fragment, RegisterFragment.getMode(this.fragment));
    }
}
