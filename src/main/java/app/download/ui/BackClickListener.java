package app.download.ui;

import android.view.View;

import app.auth.SigningContractFragment;

public final class BackClickListener implements View.OnClickListener {
    public final FragmentHolder outer;

    public BackClickListener(FragmentHolder holder) {
        outer = holder;
    }

    /**
     * Starts a new SigningContractFragment with its first argument defaulted. No back navigation
     * happens here.
     */
    @Override
    public final void onClick(View view) {
        outer.fragment.start(SigningContractFragment.Companion.create$default(SigningContractFragment.Companion, null, 1, null));
    }
}
