/*
 * Click handler for RegisterFragment's back control that calls onBackPressed on the fragment's
 * host activity.
 */
package app.account.ui;

import android.view.View;

public final class RegisterBackClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    public RegisterBackClickListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RegisterFragment.getHostActivity(this.fragment).onBackPressed();
    }
}
