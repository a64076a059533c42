/*
 * Back button handler for ScheduleMeetingDetailFragment. A click forwards to the host activity's
 * onBackPressed, with the same result as the system back key.
 */
package app.conf.listeners;

import android.view.View;

public final class DetailBackListener implements View.OnClickListener {
    public final ScheduleMeetingDetailFragment owner;

    public DetailBackListener(ScheduleMeetingDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        ScheduleMeetingDetailFragment.getHostActivity(owner).onBackPressed();
    }
}
