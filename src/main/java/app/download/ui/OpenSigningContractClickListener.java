/*
 * Opens SigningContractFragment from the user info page as a start that returns a result. Request
 * code 4 sets its reply apart from the mailbox flow's code 1.
 */
package app.download.ui;

import android.view.View;

import app.auth.SigningContractFragment;

public final class OpenSigningContractClickListener implements View.OnClickListener {
    public OpenSigningContractClickListener(UserInfoFragment host) {
        this.host = host;
    }

    public final UserInfoFragment host;

    /**
     * Starts SigningContractFragment with a default argument, using request code 4.
     */
    @Override
    public final void onClick(View it) {
        this.host.startForResult(SigningContractFragment.Companion.create(null), 4);
    }
}
