package app.download.ui;

import android.view.View;

import app.auth.SigningContractFragment;

public final class StartForResultClickListener2 implements View.OnClickListener {
    public StartForResultClickListener2(UserInfoFragment host) {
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
