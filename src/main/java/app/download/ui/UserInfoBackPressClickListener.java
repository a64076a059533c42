/*
 * Back control for UserInfoFragment. It calls the host's closeInput and then the activity's
 * onBackPressed.
 */
package app.download.ui;

import android.view.View;

public final class UserInfoBackPressClickListener implements View.OnClickListener {
    public UserInfoBackPressClickListener(UserInfoFragment host) {
        this.host = host;
    }

    public final UserInfoFragment host;

    /**
     * The keyboard is hidden before the back press so it does not stay open.
     */
    @Override
    public final void onClick(View it) {
        this.host.closeInput();
        this.host._mActivity.onBackPressed();
    }
}
