package app.conf.listeners;

import android.view.View;

public final class BackClickListener3 implements View.OnClickListener {
    public final JoinConfFragment owner;

    public BackClickListener3(JoinConfFragment joinConfFragment) {
        this.owner = joinConfFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The keyboard is hidden first, then the host activity handles back as it does for the
        // system key.
        JoinConfFragment.hideKeyboard(owner);
        JoinConfFragment.activityOf(owner).onBackPressed();
    }
}
