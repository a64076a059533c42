/*
 * Finishes the host activity of the given schedule-meeting fragment when run.
 */
package app.conf.listeners;

public final class FinishBbTask implements Runnable {
    public final ScheduleMeetingFragment host;

    public FinishBbTask(ScheduleMeetingFragment bb) {
        super();
        this.host = bb;
    }

    @Override
    public final void run() {
        ScheduleMeetingFragment.getHostActivity(this.host).finish();
    }
}
