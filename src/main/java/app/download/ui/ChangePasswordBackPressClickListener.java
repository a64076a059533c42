/*
 * Back control for the change password page; it calls onBackPressed on the host's activity.
 */
package app.download.ui;

import android.view.View;

public final class ChangePasswordBackPressClickListener implements View.OnClickListener {
    public ChangePasswordBackPressClickListener(ChangePasswordFragment host) {
        this.host = host;
    }

    public final ChangePasswordFragment host;
    @Override
    public final void onClick(View it) {
        this.host._mActivity.onBackPressed();
    }
}
