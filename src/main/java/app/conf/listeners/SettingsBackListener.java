/*
 * Back button handler for PreCreateConfFragment. A click calls onBackPressed on the fragment's
 * host activity, matching the system back key.
 */
package app.conf.listeners;

import android.view.View;

public final class SettingsBackListener implements View.OnClickListener {
    public final PreCreateConfFragment owner;

    public SettingsBackListener(PreCreateConfFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PreCreateConfFragment.getHostActivity(owner).onBackPressed();
    }
}
