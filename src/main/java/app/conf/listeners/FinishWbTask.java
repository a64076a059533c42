/*
 * Finishes the host activity of the given schedule-meeting detail fragment when it runs.
 */
package app.conf.listeners;

public final class FinishWbTask implements Runnable {
    public final ScheduleMeetingDetailFragment activity;

    public FinishWbTask(ScheduleMeetingDetailFragment activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        ScheduleMeetingDetailFragment.getHostActivity(this.activity).finish();
    }
}
