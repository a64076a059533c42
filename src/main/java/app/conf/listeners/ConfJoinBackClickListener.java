/*
 * Handles a back click for the ConfJoinFragment held in owner. Both the keyboard and the host
 * activity are reached through ConfJoinFragment's static helpers, with owner passed in.
 */
package app.conf.listeners;

import android.view.View;

public final class ConfJoinBackClickListener implements View.OnClickListener {
    public final ConfJoinFragment owner;

    public ConfJoinBackClickListener(ConfJoinFragment joinConfFragment) {
        this.owner = joinConfFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The keyboard is hidden first, then the host activity handles back as it does for the
        // system key.
        ConfJoinFragment.hideKeyboard(owner);
        ConfJoinFragment.activityOf(owner).onBackPressed();
    }
}
