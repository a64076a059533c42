/*
 * Click listener that forwards any click to the schedule-meeting fragment's host activity as a
 * back press.
 */
package app.conf.listeners;

import android.view.View;

public final class BackPressListener implements View.OnClickListener {
    public final ScheduleMeetingFragment host;

    public BackPressListener(ScheduleMeetingFragment bb) {
        super();
        this.host = bb;
    }

    @Override
    public final void onClick(View view) {
        ScheduleMeetingFragment.getHostActivity(this.host).onBackPressed();
    }
}
