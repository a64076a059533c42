/*
 * Click handler for ForgotPasswordFragment's back control; each click calls onBackPressed on the
 * fragment's host activity, found through getHostActivity.
 */
package app.account.ui;

import android.view.View;

public final class ForgotBackClickListener implements View.OnClickListener {
    public final ForgotPasswordFragment fragment;

    public ForgotBackClickListener(ForgotPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ForgotPasswordFragment.getHostActivity(this.fragment).onBackPressed();
    }
}
