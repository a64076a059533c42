/*
 * Finishes the schedule-meeting fragment's host activity when run, with the same body as
 * FinishBbTask.
 */
package app.conf.listeners;

public final class FinishBbDelayedTask implements Runnable {
    public final ScheduleMeetingFragment host;

    public FinishBbDelayedTask(ScheduleMeetingFragment bb) {
        super();
        this.host = bb;
    }

    @Override
    public final void run() {
        ScheduleMeetingFragment.getHostActivity(this.host).finish();
    }
}
